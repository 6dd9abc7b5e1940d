/*
 * Declares what the app-wide dependency graph hands out: the account, follow, like, brand list,
 * catalog, keyword and user-preference objects, the shared EventBus, and member injection for the
 * base activity and fragment.
 */
package net.valremex.android;

import de.greenrobot.event.EventBus;

import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.CatalogInteractor;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.LikeManager;
import net.valremex.android.domain.follow.KeywordInteractor;
import net.valremex.android.domain.follow.BrandListInteractor;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.BaseFragment;

public interface ApplicationComponent {
    AccountInteractor getAccountInteractor();

    /**
     * Each inject call fills the given object's injected fields; DaggerApplicationComponent
     * supplies the EventBus to them.
     */
    void inject(BaseActivity activity);
    void inject(BaseFragment fragment);

    FollowManager getFollowManager();
    LikeManager getLikeManager();
    BrandListInteractor getBrandListInteractor();
    CatalogInteractor getCatalogInteractor();
    KeywordInteractor getKeywordInteractor();
    UserPrefsInteractor getUserPrefsInteractor();
    EventBus getBus();

}
