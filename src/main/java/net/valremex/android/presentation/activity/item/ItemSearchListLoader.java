package net.valremex.android.presentation.activity.item;

import java.util.List;

import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.presentation.model.LazyCache;

import rx.Observable;

/**
 * Source for the keyword list: the popular keywords, or the suggestions for the typed text.
 */
class ItemSearchListLoader extends LazyCache<List<Keyword>> {

    final ItemSearchDialogActivity activity;
    final String text;

    ItemSearchListLoader(final ItemSearchDialogActivity activity) {
        this(activity, "");
    }

    ItemSearchListLoader(final ItemSearchDialogActivity activity, final String text) {
        super();
        this.activity = activity;
        this.text = text;
    }

    @Override
    protected Observable<List<Keyword>> createSource() {
        return text.isEmpty() ? activity.keywordRepository.getPopularKeywords()
                : activity.keywordRepository.getKeywordSuggestions(text);
    }
}
