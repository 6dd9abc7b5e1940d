/*
 * Shows a freshly loaded keyword list in the search dialog's adapter.
 */
package net.valremex.android.presentation.activity.item;

import java.util.List;

import rx.functions.Action1;

/**
 * Replaces the listed keywords with the loaded ones.
 */
class KeywordListAction implements Action1<List<String>> {

    final ItemSearchDialogActivity activity;

    KeywordListAction(final ItemSearchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<String> keywords) {
        // The adapter is cleared first, so it holds only the latest load and not the keywords
        // loaded for earlier text.
        activity.keywordAdapter.clear();
        activity.keywordAdapter.addAll(keywords);
    }
}
