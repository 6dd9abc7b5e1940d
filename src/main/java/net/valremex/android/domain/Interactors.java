/*
 * Static access point for the domain interactors. init copies each one out of the
 * ApplicationComponent, and the getters return those same objects to every caller, so all callers
 * share their state. init must run before any getter, because every static field starts out null.
 */
package net.valremex.android.domain;

import net.valremex.android.ApplicationComponent;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.CatalogInteractor;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.LikeManager;
import net.valremex.android.domain.follow.KeywordInteractor;
import net.valremex.android.domain.follow.BrandListInteractor;
import net.valremex.android.domain.follow.UserPrefsInteractor;

public class Interactors {

    /**
     * Set only by init; reading it before init returns null.
     */
    private static CatalogInteractor catalogInteractor;
    private static KeywordInteractor keywordInteractor;
    private static FollowManager followManager;
    private static LikeManager likeManager;
    private static BrandListInteractor brandListInteractor;
    private static UserPrefsInteractor userPrefsInteractor;

    private static AccountInteractor accountInteractor;


    /**
     * Calling init again replaces all seven references with whatever the component returns at that
     * time.
     */
    public static void init(ApplicationComponent applicationComponent) {
        accountInteractor = applicationComponent.getAccountInteractor();
        keywordInteractor = applicationComponent.getKeywordInteractor();
        followManager = applicationComponent.getFollowManager();
        brandListInteractor = applicationComponent.getBrandListInteractor();
        likeManager = applicationComponent.getLikeManager();
        catalogInteractor = applicationComponent.getCatalogInteractor();
        userPrefsInteractor = applicationComponent.getUserPrefsInteractor();
    }

    /**
     * Returns the single AccountInteractor that init stored, so every caller sees the same session
     * state.
     */
    public static AccountInteractor getAccountInteractor() {
        return accountInteractor;
    }

    public static FollowManager getFollowManager() {
        return followManager;
    }

    public static BrandListInteractor getBrandListInteractor() {
        return brandListInteractor;
    }

    public static CatalogInteractor getCatalogInteractor() {
        return catalogInteractor;
    }

    public static KeywordInteractor getKeywordInteractor() {
        return keywordInteractor;
    }

    public static UserPrefsInteractor getUserPrefsInteractor() {
        return userPrefsInteractor;
    }
}
