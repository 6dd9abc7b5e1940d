package net.valremex.android;

import android.content.Context;
import android.content.SharedPreferences;

import b.a.a.c_2;

import com.google.a.k;
import com.squareup.okhttp.OkHttpClient;

import net.valremex.android.data.AuthFactory;
import net.valremex.android.data.BrandFactory;
import net.valremex.android.data.FavoriteFactory;
import net.valremex.android.data.GsonFactory;
import net.valremex.android.data.ItemFactory;
import net.valremex.android.data.PreferencesFactory;
import net.valremex.android.data.SearchFactory;
import net.valremex.android.data.SearchRepositoryFactory;
import net.valremex.android.data.UserFactory;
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
import net.valremex.android.data.repository.BrandRepository;
import net.valremex.android.data.repository.BrandRepositoryFactory;
import net.valremex.android.data.repository.ItemRepositoryFactory;
import net.valremex.android.data.repository.KeywordRepository;
import net.valremex.android.data.repository.KeywordRepositoryFactory;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.CatalogInteractor;
import net.valremex.android.domain.follow.CatalogInteractorFactory;
import net.valremex.android.domain.follow.FollowManager;
import net.valremex.android.domain.follow.FollowManagerProvider;
import net.valremex.android.domain.follow.LikeManager;
import net.valremex.android.domain.follow.LikeStoreFactory;
import net.valremex.android.domain.follow.ShopInteractor;
import net.valremex.android.domain.follow.ShopInteractorFactory;
import net.valremex.android.domain.follow.SyncProvider;
import net.valremex.android.domain.follow.UserListInteractor;
import net.valremex.android.domain.follow.UserListInteractorProvider;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.domain.follow.UserPrefsInteractorFactory;
import net.valremex.android.domain.repository.CategoryRepository;
import net.valremex.android.domain.repository.ItemRepository;
import net.valremex.android.domain.repository.SearchRepository;
import net.valremex.android.domain.state.BrandCache;
import net.valremex.android.domain.state.ResultCache;
import net.valremex.android.domain.state.TokenStore;
import net.valremex.android.domain.state.UserSession;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.BaseActivityMembersInjector;
import net.valremex.android.presentation.activity.BaseFragment;
import net.valremex.android.presentation.activity.BaseFragmentMembersInjector;

import retrofit.Endpoint;
import retrofit.RestAdapter;

/**
 * Builds the whole provider graph once, in the constructor. Each getter then returns what its
 * stored provider's a() yields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Field names do not match their types. Go by the generic type when rewiring.
     */
    private d.a.a_2<Context> contextProvider;
    private a.a_2<BaseActivity> searchActivityInjector;
    private a.a_2<BaseFragment> profileActivityInjector;
    private d.a.a_2<SearchRepository> userRepositoryProvider;
    private d.a.a_2<KeywordRepository> remoteSearchProvider;
    private d.a.a_2<ResultCache> localSourceProvider;
    private d.a.a_2<CategoryRepository> localUserRepositoryProvider;
    private d.a.a_2<CatalogInteractor> settingsUseCaseProvider;
    private d.a.a_2<SharedPreferences> sharedPreferencesProvider;
    private d.a.a_2<k> gsonProvider;
    private d.a.a_2<SessionStorage> localStoreProvider;
    private d.a.a_2<Endpoint> endpointProvider;
    private d.a.a_2<OkHttpClient> okHttpClientProvider;
    private d.a.a_2<RestAdapter.LogLevel> logLevelProvider;
    private d.a.a_2<RestAdapter> restAdapterProvider;
    private d.a.a_2<ApiService> apiServiceProvider;
    private d.a.a_2<AuthRepository> remoteUserSourceProvider;
    private d.a.a_2<DeviceIdStorage> localCampaignStoreProvider;
    private d.a.a_2<TokenStore> campaignSourceProvider;
    private d.a.a_2<UserPreferencesStorage> localSettingsStoreProvider;
    private d.a.a_2<UserSession> settingsSourceProvider;
    private d.a.a_2<UserPrefsInteractor> syncUseCaseProvider;
    private d.a.a_2<AccountInteractor> useCaseRegistryProvider;
    private d.a.a_2<BrandRepository> remoteSyncSourceProvider;
    /**
     * Two BrandRepository types are in use. This field holds the domain one and the field above
     * holds the data one, so the qualified name must stay.
     */
    private d.a.a_2<net.valremex.android.domain.repository.BrandRepository> favoriteRepositoryProvider;
    private d.a.a_2<FollowingBrandStorage> favoriteStoreProvider;
    private d.a.a_2<BrandCache> favoriteSourceProvider;
    private d.a.a_2<c_2> busProvider;
    private d.a.a_2<ShopInteractor> registrationUseCaseProvider;
    private d.a.a_2<net.valremex.android.data.repository.ItemRepository> remoteFavoriteSourceProvider2;
    private d.a.a_2<ItemRepository> favoriteUseCaseProvider3;
    private d.a.a_2<UserListInteractor> campaignUseCaseProvider;
    private d.a.a_2<FollowManager> accountUseCaseProvider;
    private d.a.a_2<LikeManager> favoriteUseCaseProvider5;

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
                a.a.d_2.a(
                        ApplicationModuleContextFactory.create(builder.applicationModule));
        // This one preferences provider is shared by the session, device id, user preferences and
        // following-brand storages built below.
        this.sharedPreferencesProvider =
                a.a.d_2.a(
                        PreferencesFactory.create(builder.dataModule, contextProvider));
        // The gson provider feeds both the storages and the RestAdapter.
        this.gsonProvider =
                a.a.d_2.a(
                        GsonFactory.create(builder.dataModule));
        this.localStoreProvider =
                a.a.d_2.a(
                        SessionStorageFactory.create(sharedPreferencesProvider, gsonProvider));
        this.localSourceProvider =
                a.a.d_2.a(
                        SearchRepositoryFactory.create(
                                builder.dataModule, localStoreProvider));
        this.endpointProvider =
                a.a.d_2.a(
                        EndpointFactory.create(builder.apiModule));
        this.okHttpClientProvider =
                a.a.d_2.a(
                        OkHttpClientFactory.create(builder.apiModule, contextProvider));
        this.logLevelProvider =
                a.a.d_2.a(
                        LogLevelFactory.create(builder.apiModule));
        // Needs the endpoint, client, gson and log level providers, all assigned above.
        this.restAdapterProvider =
                a.a.d_2.a(
                        RestAdapterFactory.create(
                                builder.apiModule,
                                endpointProvider,
                                okHttpClientProvider,
                                gsonProvider,
                                logLevelProvider));
        // The ApiService provider feeds the auth, brand, item and keyword repository factories
        // below.
        this.apiServiceProvider =
                a.a.d_2.a(
                        ApiServiceFactory.create(builder.apiModule, restAdapterProvider));
        this.remoteUserSourceProvider =
                a.a.d_2.a(
                        AuthRepositoryFactory.create(apiServiceProvider));
        this.userRepositoryProvider =
                a.a.d_2.a(
                        FavoriteFactory.create(
                                builder.dataModule, remoteUserSourceProvider));
        this.localCampaignStoreProvider =
                a.a.d_2.a(
                        DeviceIdStorageFactory.create(sharedPreferencesProvider));
        this.campaignSourceProvider =
                a.a.d_2.a(
                        AuthFactory.create(builder.dataModule, localCampaignStoreProvider));
        this.localSettingsStoreProvider =
                a.a.d_2.a(
                        UserPreferencesStorageFactory.create(
                                sharedPreferencesProvider, gsonProvider));
        this.settingsSourceProvider =
                a.a.d_2.a(
                        net.valremex.android.data.ItemRepositoryFactory.create(
                                builder.dataModule, localSettingsStoreProvider));
        this.syncUseCaseProvider =
                a.a.d_2.a(
                        UserPrefsInteractorFactory.create(settingsSourceProvider));
        // Shared by FollowManager, LikeManager, UserListInteractor and CatalogInteractor, so it
        // must be built before all four.
        this.useCaseRegistryProvider =
                a.a.d_2.a(
                        SyncProvider.createProvider(
                                localSourceProvider,
                                userRepositoryProvider,
                                campaignSourceProvider,
                                syncUseCaseProvider));
        this.remoteSyncSourceProvider =
                a.a.d_2.a(
                        BrandRepositoryFactory.create(apiServiceProvider));
        this.favoriteRepositoryProvider =
                a.a.d_2.a(
                        UserFactory.create(builder.dataModule, remoteSyncSourceProvider));
        // Unlike the other providers, this factory is assigned without the a.a.d_2.a wrapper.
        this.favoriteStoreProvider =
                FollowingBrandStorageFactory.create(
                        sharedPreferencesProvider, gsonProvider);
        this.favoriteSourceProvider =
                a.a.d_2.a(
                        SearchFactory.create(builder.dataModule, favoriteStoreProvider));
        // Built ahead of the follow manager, both member injectors and LikeManager, which all take
        // it.
        this.busProvider =
                a.a.d_2.a(
                        ApplicationModuleBusFactory.create(builder.applicationModule));
        this.accountUseCaseProvider =
                a.a.d_2.a(
                        FollowManagerProvider.createProvider(
                                favoriteRepositoryProvider,
                                favoriteSourceProvider,
                                useCaseRegistryProvider,
                                busProvider));
        // Both injectors use the same bus provider that getBus reads.
        this.searchActivityInjector =
                BaseActivityMembersInjector.create(a.a.b_2.a(), busProvider);
        this.profileActivityInjector =
                BaseFragmentMembersInjector.create(a.a.b_2.a(), busProvider);
        this.remoteFavoriteSourceProvider2 =
                a.a.d_2.a(
                        ItemRepositoryFactory.create(apiServiceProvider));
        this.favoriteUseCaseProvider3 =
                a.a.d_2.a(
                        BrandFactory.create(
                                builder.dataModule, remoteFavoriteSourceProvider2));
        // Needs favoriteUseCaseProvider3, so the item repository chain above must come first.
        this.favoriteUseCaseProvider5 =
                a.a.d_2.a(
                        LikeStoreFactory.create(
                                favoriteUseCaseProvider3, useCaseRegistryProvider, busProvider));
        this.campaignUseCaseProvider =
                a.a.d_2.a(
                        UserListInteractorProvider.createProvider(
                                favoriteRepositoryProvider, useCaseRegistryProvider));
        // Takes the LikeManager provider itself, so it must follow favoriteUseCaseProvider5.
        this.settingsUseCaseProvider =
                a.a.d_2.a(
                        CatalogInteractorFactory.create(
                                favoriteUseCaseProvider3,
                                favoriteUseCaseProvider5,
                                useCaseRegistryProvider));
        this.remoteSearchProvider =
                a.a.d_2.a(
                        KeywordRepositoryFactory.create(apiServiceProvider));
        this.localUserRepositoryProvider =
                a.a.d_2.a(
                        ItemFactory.create(builder.dataModule, remoteSearchProvider));
        this.registrationUseCaseProvider =
                a.a.d_2.a(
                        ShopInteractorFactory.create(localUserRepositoryProvider));
    }

    @Override
    public AccountInteractor getUseCases() {
        return useCaseRegistryProvider.a();
    }

    @Override
    public void inject(BaseActivity activity) {
        searchActivityInjector.a(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
        profileActivityInjector.a(fragment);
    }

    @Override
    public FollowManager getAccountUseCase() {
        return accountUseCaseProvider.a();
    }

    @Override
    public LikeManager getFavoriteUseCase() {
        return favoriteUseCaseProvider5.a();
    }

    @Override
    public UserListInteractor getCampaignUseCase() {
        return campaignUseCaseProvider.a();
    }

    @Override
    public CatalogInteractor getSettingsUseCase() {
        return settingsUseCaseProvider.a();
    }

    @Override
    public ShopInteractor getRegistrationUseCase() {
        return registrationUseCaseProvider.a();
    }

    @Override
    public UserPrefsInteractor getSyncUseCase() {
        return syncUseCaseProvider.a();
    }

    @Override
    public c_2 getBus() {
        return busProvider.a();
    }
}
