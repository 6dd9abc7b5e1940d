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

/**
 * Getter names do not match what they return, so go by the declared type. For example,
 * getSyncUseCase returns UserPrefsInteractor.
 */
public interface ApplicationComponent {
    AccountInteractor getUseCases();

    /**
     * Both inject methods go to member injectors that are built with the bus provider.
     */
    void inject(BaseActivity activity);
    void inject(BaseFragment fragment);

    FollowManager getAccountUseCase();
    LikeManager getFavoriteUseCase();
    BrandListInteractor getCampaignUseCase();
    CatalogInteractor getSettingsUseCase();
    KeywordInteractor getRegistrationUseCase();
    UserPrefsInteractor getSyncUseCase();
    EventBus getBus();

}
