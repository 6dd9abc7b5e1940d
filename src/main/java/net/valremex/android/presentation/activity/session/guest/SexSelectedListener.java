/*
 * Keeps the activity's selectedSex in step with the sex spinner. Each spinner position is mapped
 * to an entry of the list, offset by the placeholder row.
 */
package net.valremex.android.presentation.activity.session.guest;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import net.valremex.android.domain.entity.ItemStock;

class SexSelectedListener implements AdapterView.OnItemSelectedListener {

    final SignUpAsGuestActivity activity;
    /**
     * Must be the same list, in the same order, that filled the spinner labels, because items are
     * looked up by index.
     */
    final List sexes;

    SexSelectedListener(SignUpAsGuestActivity activity, List sexes) {
        this.activity = activity;
        this.sexes = sexes;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Position 0 is the empty placeholder entry
        if (pos == 0) {
            activity.selectedSex = null;
        } else {
            // The index is one less than the position. For example, position 1 gives index 0, the
            // first item in the list.
            int idx = pos - 1;
            activity.selectedSex = (ItemStock)sexes.get(idx);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
