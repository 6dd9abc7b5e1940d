/*
 * Click listener for the area around the search dialog. It finishes the dialog's activity
 * regardless of which view was tapped.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;

/**
 * A tap outside the dialog closes it.
 */
class SearchBackClickListener implements View.OnClickListener {

    final ItemSearchDialogActivity activity;

    SearchBackClickListener(final ItemSearchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
