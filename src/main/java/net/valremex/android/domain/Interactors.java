package net.valremex.android.domain;

import net.valremex.android.ApplicationComponent;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.CatalogInteractor;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.LikeManager;
import net.valremex.android.domain.follow.KeywordInteractor;
import net.valremex.android.domain.follow.BrandListInteractor;
import net.valremex.android.domain.follow.UserPrefsInteractor;

/**
 * Static access to interactors taken from the application component; every getter returns null
 * until init has run.
 */
public class Interactors {

    private static CatalogInteractor catalogInteractor;
    private static KeywordInteractor shopInteractor;
    private static FollowManager sessionWatcher;
    private static LikeManager likeStore;
    private static BrandListInteractor tracker;
    private static UserPrefsInteractor userPrefsInteractor;

    private static AccountInteractor accountInteractor;


    /**
     * Must run before any getter is used; calling it again replaces every held instance.
     */
    public static void init(ApplicationComponent applicationComponent) {
        accountInteractor = applicationComponent.getUseCases();
        shopInteractor = applicationComponent.getRegistrationUseCase();
        sessionWatcher = applicationComponent.getAccountUseCase();
        tracker = applicationComponent.getCampaignUseCase();
        likeStore = applicationComponent.getFavoriteUseCase();
        catalogInteractor = applicationComponent.getSettingsUseCase();
        userPrefsInteractor = applicationComponent.getSyncUseCase();
    }

    public static AccountInteractor getAccountInteractor() {
        return accountInteractor;
    }

    public static FollowManager getSessionWatcher() {
        return sessionWatcher;
    }

    public static BrandListInteractor getTracker() {
        return tracker;
    }

    public static CatalogInteractor getCatalogInteractor() {
        return catalogInteractor;
    }

    public static KeywordInteractor getShopInteractor() {
        return shopInteractor;
    }

    public static UserPrefsInteractor getUserPrefsInteractor() {
        return userPrefsInteractor;
    }
}
