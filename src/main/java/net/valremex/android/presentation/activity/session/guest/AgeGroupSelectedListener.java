/*
 * Keeps the activity's selectedAgeGroup in step with the age-group spinner. Each spinner position
 * is mapped to an entry of the list, offset by the placeholder row.
 */
package net.valremex.android.presentation.activity.session.guest;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import net.valremex.android.domain.entity.AgeGroup;

class AgeGroupSelectedListener implements AdapterView.OnItemSelectedListener {

    final SignUpAsGuestActivity activity;
    /**
     * Raw list that must keep the same order as the spinner labels that follow the placeholder,
     * since items are looked up by index.
     */
    final List ageGroups;

    AgeGroupSelectedListener(SignUpAsGuestActivity activity, List ageGroups) {
        this.activity = activity;
        this.ageGroups = ageGroups;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Position 0 is the empty placeholder entry
        if (pos == 0) {
            activity.selectedAgeGroup = null;
        } else {
            // The index is one less than the position. For example, position 3 gives index 2, the
            // third age group in the list.
            int idx = pos - 1;
            activity.selectedAgeGroup = (AgeGroup)ageGroups.get(idx);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
