/*
 * Stores the index of the row tapped in the gender dialog into SettingsActivity.selectedGender,
 * which the positive button then reads to save.
 */
package net.valremex.android.presentation.activity.settings;

import android.content.DialogInterface;

class GenderChoiceDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    GenderChoiceDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectedGender = which;
    }

}
