/*
 * Keeps SignUpActivity.selectedSex in step with the sex spinner by mapping a spinner position to
 * the gender list that filled it.
 */
package net.valremex.android.presentation.activity.session;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import net.valremex.android.domain.entity.ItemStock;

class SexSelectedListener implements AdapterView.OnItemSelectedListener {

    final SignUpActivity activity;
    final List sexes;

    SexSelectedListener(SignUpActivity activity, List sexes) {
        this.activity = activity;
        this.sexes = sexes;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the empty placeholder entry
        if (position == 0) {
            activity.selectedSex = null;
        } else {
            // Subtracting one skips the placeholder: with three genders, positions 1 to 3 map to
            // indexes 0 to 2.
            activity.selectedSex = (ItemStock) sexes.get(position - 1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
