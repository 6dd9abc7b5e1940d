package net.valremex.android.presentation.activity.item;

import android.support.v7.widget.SearchView;

/**
 * Submitting searches the text; typing swaps the keyword list to the suggestions for it, or back
 * to the popular keywords when the text is cleared.
 */
class SearchQueryTextListener implements SearchView.OnQueryTextListener {

    final ItemSearchDialogActivity activity;

    SearchQueryTextListener(final ItemSearchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.startSearch(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.keywordLoader = new KeywordLoader(activity, newText);
        activity.loadKeywords();
        return true;
    }
}
