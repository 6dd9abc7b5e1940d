/*
 * Lazily built keyword source for the search dialog. A new loader is created for each text, and
 * createSource picks the interactor call from that text.
 */
package net.valremex.android.presentation.activity.item;

import java.util.List;

import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.presentation.model.LazyCache;

import rx.Observable;

/**
 * Source for the keyword list: the popular keywords, or the suggestions for the typed text.
 */
class KeywordLoader extends LazyCache<List<Keyword>> {

    final ItemSearchDialogActivity activity;
    final String text;

    KeywordLoader(final ItemSearchDialogActivity activity) {
        this(activity, "");
    }

    KeywordLoader(final ItemSearchDialogActivity activity, final String text) {
        super();
        this.activity = activity;
        this.text = text;
    }

    @Override
    protected Observable<List<Keyword>> createSource() {
        // Example: empty text calls getPopularKeywords(), while "co" calls
        // getKeywordSuggestions("co").
        return text.isEmpty() ? activity.keywordInteractor.getPopularKeywords()
                : activity.keywordInteractor.getKeywordSuggestions(text);
    }
}
