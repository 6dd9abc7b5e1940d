/*
 * Domain entry point for keyword lookups. Both methods pass the call straight to the repository
 * and return its Observable unchanged, so threading, caching and errors are whatever the
 * repository provides.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.domain.repository.KeywordRepository;

import java.util.List;

public class KeywordInteractor
{
    private final KeywordRepository keywordRepository;

    /**
     * Package-private, so instances are created through KeywordInteractorFactory or from inside this
     * package.
     */
    KeywordInteractor(KeywordRepository keywordRepository) {
        this.keywordRepository = keywordRepository;
    }

    public rx.Observable<List<Keyword>> getPopularKeywords() {
        return keywordRepository.getPopularKeywords();
    }

    /**
     * The text goes to the repository exactly as given; KeywordLoader routes the empty text to
     * getPopularKeywords instead of calling this.
     */
    public rx.Observable<List<Keyword>> getKeywordSuggestions(String text) {
        return keywordRepository.getKeywordSuggestions(text);
    }
}
