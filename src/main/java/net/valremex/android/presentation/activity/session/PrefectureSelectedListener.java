/*
 * Keeps SignUpActivity.selectedPrefecture in step with the prefecture spinner by mapping a spinner
 * position to the list that filled it.
 */
package net.valremex.android.presentation.activity.session;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import net.valremex.android.domain.entity.AmountLabel;

class PrefectureSelectedListener implements AdapterView.OnItemSelectedListener {

    final SignUpActivity activity;
    final List prefectures;

    PrefectureSelectedListener(SignUpActivity activity, List prefectures) {
        this.activity = activity;
        this.prefectures = prefectures;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the empty placeholder entry
        if (position == 0) {
            activity.selectedPrefecture = null;
        } else {
            // The adapter holds the placeholder first, so entries are shifted by one: with
            // prefectures [A, B], position 2 picks index 1, which is B.
            activity.selectedPrefecture = (AmountLabel) prefectures.get(position - 1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
