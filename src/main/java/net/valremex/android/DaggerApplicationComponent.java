package net.valremex.android;

import android.content.Context;
import android.content.SharedPreferences;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import net.valremex.android.data.AuthFactory;
import net.valremex.android.data.BrandCacheFactory;
import net.valremex.android.data.BrandFactory;
import net.valremex.android.data.BrandRepositoryFactory;
import net.valremex.android.data.FavoriteFactory;
import net.valremex.android.data.GsonFactory;
import net.valremex.android.data.ItemFactory;
import net.valremex.android.data.PreferencesFactory;
import net.valremex.android.data.SearchRepositoryFactory;
import net.valremex.android.data.api.ApiService;
import net.valremex.android.data.api.ApiServiceFactory;
import net.valremex.android.data.api.EndpointFactory;
import net.valremex.android.data.api.LogLevelFactory;
import net.valremex.android.data.api.OkHttpClientFactory;
import net.valremex.android.data.api.RestAdapterFactory;
import net.valremex.android.data.preference.DeviceIdStorage;
import net.valremex.android.data.preference.DeviceIdStorageFactory;
import net.valremex.android.data.preference.FollowingBrandStorage;
import net.valremex.android.data.preference.FollowingBrandStorageFactory;
import net.valremex.android.data.preference.SessionStorage;
import net.valremex.android.data.preference.SessionStorageFactory;
import net.valremex.android.data.preference.UserPreferencesStorage;
import net.valremex.android.data.preference.UserPreferencesStorageFactory;
import net.valremex.android.data.repository.AuthRepository;
import net.valremex.android.data.repository.AuthRepositoryFactory;
import net.valremex.android.data.repository.BrandDataRepository;
import net.valremex.android.data.repository.BrandDataRepositoryFactory;
import net.valremex.android.data.repository.ItemDataRepositoryFactory;
import net.valremex.android.data.repository.KeywordDataRepository;
import net.valremex.android.data.repository.KeywordDataRepositoryFactory;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.AccountInteractorProvider;
import net.valremex.android.domain.follow.BrandListInteractor;
import net.valremex.android.domain.follow.BrandListInteractorProvider;
import net.valremex.android.domain.follow.CatalogInteractor;
import net.valremex.android.domain.follow.CatalogInteractorFactory;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.FollowManagerProvider;
import net.valremex.android.domain.follow.KeywordInteractor;
import net.valremex.android.domain.follow.KeywordInteractorFactory;
import net.valremex.android.domain.follow.LikeManager;
import net.valremex.android.domain.follow.LikeManagerFactory;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.domain.follow.UserPrefsInteractorFactory;
import net.valremex.android.domain.repository.AccountRepository;
import net.valremex.android.domain.repository.ItemRepository;
import net.valremex.android.domain.repository.KeywordRepository;
import net.valremex.android.domain.state.BrandCache;
import net.valremex.android.domain.state.DeviceIdStore;
import net.valremex.android.domain.state.SessionCache;
import net.valremex.android.domain.state.UserPreferences;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.BaseActivityMembersInjector;
import net.valremex.android.presentation.activity.BaseFragment;
import net.valremex.android.presentation.activity.BaseFragmentMembersInjector;

import retrofit.Endpoint;
import retrofit.RestAdapter;

/**
 * Builds the whole provider graph once, in the constructor. Each getter then returns what its
 * stored provider's get() yields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Field names do not match their types. Go by the generic type when rewiring.
     */
    private javax.inject.Provider<Context> contextProvider;
    private dagger.MembersInjector<BaseActivity> searchActivityInjector;
    private dagger.MembersInjector<BaseFragment> profileActivityInjector;
    private javax.inject.Provider<AccountRepository> userRepositoryProvider;
    private javax.inject.Provider<KeywordDataRepository> remoteSearchProvider;
    private javax.inject.Provider<SessionCache> localSourceProvider;
    private javax.inject.Provider<KeywordRepository> localUserRepositoryProvider;
    private javax.inject.Provider<CatalogInteractor> settingsUseCaseProvider;
    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<SessionStorage> localStoreProvider;
    private javax.inject.Provider<Endpoint> endpointProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<RestAdapter.LogLevel> logLevelProvider;
    private javax.inject.Provider<RestAdapter> restAdapterProvider;
    private javax.inject.Provider<ApiService> apiServiceProvider;
    private javax.inject.Provider<AuthRepository> remoteUserSourceProvider;
    private javax.inject.Provider<DeviceIdStorage> localCampaignStoreProvider;
    private javax.inject.Provider<DeviceIdStore> campaignSourceProvider;
    private javax.inject.Provider<UserPreferencesStorage> localSettingsStoreProvider;
    private javax.inject.Provider<UserPreferences> settingsSourceProvider;
    private javax.inject.Provider<UserPrefsInteractor> syncUseCaseProvider;
    private javax.inject.Provider<AccountInteractor> useCaseRegistryProvider;
    private javax.inject.Provider<BrandDataRepository> remoteSyncSourceProvider;
    /**
     * This field holds the domain BrandRepository and the field above holds the data one,
     * BrandDataRepository.
     */
    private javax.inject.Provider<net.valremex.android.domain.repository.BrandRepository> favoriteRepositoryProvider;
    private javax.inject.Provider<FollowingBrandStorage> favoriteStoreProvider;
    private javax.inject.Provider<BrandCache> favoriteSourceProvider;
    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<KeywordInteractor> registrationUseCaseProvider;
    private javax.inject.Provider<net.valremex.android.data.repository.ItemDataRepository> remoteFavoriteSourceProvider2;
    private javax.inject.Provider<ItemRepository> favoriteUseCaseProvider3;
    private javax.inject.Provider<BrandListInteractor> campaignUseCaseProvider;
    private javax.inject.Provider<FollowManager> accountUseCaseProvider;
    private javax.inject.Provider<LikeManager> favoriteUseCaseProvider5;

    /**
     * Checked only when assertions are enabled. A null builder otherwise fails in initialize, at
     * builder.applicationModule.
     */
    DaggerApplicationComponent(ApplicationComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Order matters. Each factory receives a provider field's value at the moment it is called, so
     * a provider must be assigned above every line that passes it. Moving a consumer above its
     * input hands it null. For example, SessionStorageFactory needs sharedPreferencesProvider and
     * gsonProvider to be set already.
     */
    private void initialize(final ApplicationComponentBuilder builder) {
        this.contextProvider =
                dagger.internal.ScopedProvider.create(
                        ApplicationModuleContextFactory.create(builder.applicationModule));
        // This one preferences provider is shared by the session, device id, user preferences and
        // following-brand storages built below.
        this.sharedPreferencesProvider =
                dagger.internal.ScopedProvider.create(
                        PreferencesFactory.create(builder.dataModule, contextProvider));
        // The gson provider feeds both the storages and the RestAdapter.
        this.gsonProvider =
                dagger.internal.ScopedProvider.create(
                        GsonFactory.create(builder.dataModule));
        this.localStoreProvider =
                dagger.internal.ScopedProvider.create(
                        SessionStorageFactory.create(sharedPreferencesProvider, gsonProvider));
        this.localSourceProvider =
                dagger.internal.ScopedProvider.create(
                        SearchRepositoryFactory.create(
                                builder.dataModule, localStoreProvider));
        this.endpointProvider =
                dagger.internal.ScopedProvider.create(
                        EndpointFactory.create(builder.apiModule));
        this.okHttpClientProvider =
                dagger.internal.ScopedProvider.create(
                        OkHttpClientFactory.create(builder.apiModule, contextProvider));
        this.logLevelProvider =
                dagger.internal.ScopedProvider.create(
                        LogLevelFactory.create(builder.apiModule));
        // Needs the endpoint, client, gson and log level providers, all assigned above.
        this.restAdapterProvider =
                dagger.internal.ScopedProvider.create(
                        RestAdapterFactory.create(
                                builder.apiModule,
                                endpointProvider,
                                okHttpClientProvider,
                                gsonProvider,
                                logLevelProvider));
        // The ApiService provider feeds the auth, brand, item and keyword repository factories
        // below.
        this.apiServiceProvider =
                dagger.internal.ScopedProvider.create(
                        ApiServiceFactory.create(builder.apiModule, restAdapterProvider));
        this.remoteUserSourceProvider =
                dagger.internal.ScopedProvider.create(
                        AuthRepositoryFactory.create(apiServiceProvider));
        this.userRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        FavoriteFactory.create(
                                builder.dataModule, remoteUserSourceProvider));
        this.localCampaignStoreProvider =
                dagger.internal.ScopedProvider.create(
                        DeviceIdStorageFactory.create(sharedPreferencesProvider));
        this.campaignSourceProvider =
                dagger.internal.ScopedProvider.create(
                        AuthFactory.create(builder.dataModule, localCampaignStoreProvider));
        this.localSettingsStoreProvider =
                dagger.internal.ScopedProvider.create(
                        UserPreferencesStorageFactory.create(
                                sharedPreferencesProvider, gsonProvider));
        this.settingsSourceProvider =
                dagger.internal.ScopedProvider.create(
                        net.valremex.android.data.ItemRepositoryFactory.create(
                                builder.dataModule, localSettingsStoreProvider));
        this.syncUseCaseProvider =
                dagger.internal.ScopedProvider.create(
                        UserPrefsInteractorFactory.create(settingsSourceProvider));
        // Shared by FollowManager, LikeManager, BrandListInteractor and CatalogInteractor, so it
        // must be built before all four.
        this.useCaseRegistryProvider =
                dagger.internal.ScopedProvider.create(
                        AccountInteractorProvider.createProvider(
                                localSourceProvider,
                                userRepositoryProvider,
                                campaignSourceProvider,
                                syncUseCaseProvider));
        this.remoteSyncSourceProvider =
                dagger.internal.ScopedProvider.create(
                        BrandDataRepositoryFactory.create(apiServiceProvider));
        this.favoriteRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        BrandRepositoryFactory.create(builder.dataModule, remoteSyncSourceProvider));
        // Unlike the other providers, this factory is assigned without the ScopedProvider.create wrapper.
        this.favoriteStoreProvider =
                FollowingBrandStorageFactory.create(
                        sharedPreferencesProvider, gsonProvider);
        this.favoriteSourceProvider =
                dagger.internal.ScopedProvider.create(
                        BrandCacheFactory.create(builder.dataModule, favoriteStoreProvider));
        // Built ahead of the follow manager, both member injectors and LikeManager, which all take
        // it.
        this.busProvider =
                dagger.internal.ScopedProvider.create(
                        ApplicationModuleBusFactory.create(builder.applicationModule));
        this.accountUseCaseProvider =
                dagger.internal.ScopedProvider.create(
                        FollowManagerProvider.createProvider(
                                favoriteRepositoryProvider,
                                favoriteSourceProvider,
                                useCaseRegistryProvider,
                                busProvider));
        // Both injectors use the same bus provider that getBus reads.
        this.searchActivityInjector =
                BaseActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), busProvider);
        this.profileActivityInjector =
                BaseFragmentMembersInjector.create(dagger.internal.MembersInjectors.noOp(), busProvider);
        this.remoteFavoriteSourceProvider2 =
                dagger.internal.ScopedProvider.create(
                        ItemDataRepositoryFactory.create(apiServiceProvider));
        this.favoriteUseCaseProvider3 =
                dagger.internal.ScopedProvider.create(
                        BrandFactory.create(
                                builder.dataModule, remoteFavoriteSourceProvider2));
        // Needs favoriteUseCaseProvider3, so the item repository chain above must come first.
        this.favoriteUseCaseProvider5 =
                dagger.internal.ScopedProvider.create(
                        LikeManagerFactory.create(
                                favoriteUseCaseProvider3, useCaseRegistryProvider, busProvider));
        this.campaignUseCaseProvider =
                dagger.internal.ScopedProvider.create(
                        BrandListInteractorProvider.createProvider(
                                favoriteRepositoryProvider, useCaseRegistryProvider));
        // Takes the LikeManager provider itself, so it must follow favoriteUseCaseProvider5.
        this.settingsUseCaseProvider =
                dagger.internal.ScopedProvider.create(
                        CatalogInteractorFactory.create(
                                favoriteUseCaseProvider3,
                                favoriteUseCaseProvider5,
                                useCaseRegistryProvider));
        this.remoteSearchProvider =
                dagger.internal.ScopedProvider.create(
                        KeywordDataRepositoryFactory.create(apiServiceProvider));
        this.localUserRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        ItemFactory.create(builder.dataModule, remoteSearchProvider));
        this.registrationUseCaseProvider =
                dagger.internal.ScopedProvider.create(
                        KeywordInteractorFactory.create(localUserRepositoryProvider));
    }

    @Override
    public AccountInteractor getUseCases() {
        return useCaseRegistryProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
        searchActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
        profileActivityInjector.injectMembers(fragment);
    }

    @Override
    public FollowManager getAccountUseCase() {
        return accountUseCaseProvider.get();
    }

    @Override
    public LikeManager getFavoriteUseCase() {
        return favoriteUseCaseProvider5.get();
    }

    @Override
    public BrandListInteractor getCampaignUseCase() {
        return campaignUseCaseProvider.get();
    }

    @Override
    public CatalogInteractor getSettingsUseCase() {
        return settingsUseCaseProvider.get();
    }

    @Override
    public KeywordInteractor getRegistrationUseCase() {
        return registrationUseCaseProvider.get();
    }

    @Override
    public UserPrefsInteractor getSyncUseCase() {
        return syncUseCaseProvider.get();
    }

    @Override
    public EventBus getBus() {
        return busProvider.get();
    }
}
