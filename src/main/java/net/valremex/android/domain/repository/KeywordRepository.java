package net.valremex.android.domain.repository;

import java.util.List;

import net.valremex.android.domain.entity.Keyword;

/**
 * キーワード用のデータストアへアクセスするためのインターフェイス。
 */
public interface KeywordRepository {
    rx.Observable<List<Keyword>> getPopularKeywords();

    /**
     * Returns the keywords suggested for the text typed so far.
     */
    rx.Observable<List<Keyword>> getKeywordSuggestions(String text);
}
