package net.valremex.android.domain.repository;

import net.valremex.android.domain.entity.Article;
import net.valremex.android.domain.entity.Banner;
import net.valremex.android.domain.entity.Note;
import net.valremex.android.domain.entity.User;

/**
 * アカウント(サインイン、サインアップ、プッシュトークン)のデータストアへアクセス
 */
public interface AccountRepository {
    /**
     * Every search variant here returns a User. This one is the plain text search with no filter
     * argument.
     */
    rx.Observable<User> searchItem(String text, String sub);

    /**
     * Same inputs as searchItem plus a filter string.
     */
    rx.Observable<User> searchItemWithFilter(String text, String sub, String filter);

    rx.Observable<User> searchByBrand(Article article, String filter);

    rx.Observable<User> searchByTag(Note note, String filter);

    rx.Observable<User> searchByKeyword(Banner banner, String filter);

    /**
     * Looks up a result by code, together with the same sub and filter strings as the other
     * searches.
     */
    rx.Observable<User> fetchResult(String code, String sub, String filter);
}
