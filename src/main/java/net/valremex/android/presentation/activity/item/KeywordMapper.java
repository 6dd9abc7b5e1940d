package net.valremex.android.presentation.activity.item;

import net.valremex.android.domain.entity.Keyword;

import rx.functions.Func1;

/**
 * A keyword's text, as the list shows it and the search uses it.
 */
class KeywordMapper implements Func1<Keyword, String> {

    final ItemSearchDialogActivity activity;

    KeywordMapper(final ItemSearchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public String call(Keyword keyword) {
        return keyword.getValue();
    }
}
