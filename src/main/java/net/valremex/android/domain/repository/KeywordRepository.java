package net.valremex.android.domain.repository;

import java.util.List;

import net.valremex.android.domain.entity.Keyword;

/**
 * キーワード用のデータストアへアクセスするためのインターフェイス。
 */
public interface KeywordRepository {
    rx.Observable<List<Keyword>> getCategories();

    /**
     * Takes one category id but still returns a list of keywords.
     */
    rx.Observable<List<Keyword>> getCategory(String categoryId);
}
