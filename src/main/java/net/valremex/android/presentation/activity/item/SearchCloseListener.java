package net.valremex.android.presentation.activity.item;

import android.support.v7.widget.SearchView;

/**
 * Closing the empty search field closes the search dialog.
 */
class SearchCloseListener implements SearchView.OnCloseListener {

    final ItemSearchDialogActivity activity;

    SearchCloseListener(final ItemSearchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        activity.finish();
        return true;
    }
}
