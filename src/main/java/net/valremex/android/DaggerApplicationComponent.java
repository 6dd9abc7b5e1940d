/*
 * Wires the app's object graph by hand in Dagger 2 style: initialize creates one provider per
 * binding, passing each factory the providers it depends on, and the getters and inject methods
 * read from those providers. Nearly every provider is wrapped in ScopedProvider, which caches the
 * first value it yields, so each binding is one instance per component. One chain runs from
 * Context and SharedPreferences through storage and caches, another from the API module's
 * endpoint, HTTP client and RestAdapter through ApiService to the repositories; they meet in the
 * account interactor and the managers built on it.
 */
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
     * Each field is assigned once, in initialize, and not reassigned afterwards.
     */
    private javax.inject.Provider<Context> contextProvider;
    private dagger.MembersInjector<BaseActivity> baseActivityMembersInjector;
    private dagger.MembersInjector<BaseFragment> baseFragmentMembersInjector;
    private javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    private javax.inject.Provider<KeywordDataRepository> keywordDataRepositoryProvider;
    private javax.inject.Provider<SessionCache> sessionCacheProvider;
    private javax.inject.Provider<KeywordRepository> keywordRepositoryProvider;
    private javax.inject.Provider<CatalogInteractor> catalogInteractorProvider;
    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<SessionStorage> sessionStorageProvider;
    private javax.inject.Provider<Endpoint> endpointProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<RestAdapter.LogLevel> logLevelProvider;
    private javax.inject.Provider<RestAdapter> restAdapterProvider;
    private javax.inject.Provider<ApiService> apiServiceProvider;
    private javax.inject.Provider<AuthRepository> authRepositoryProvider;
    private javax.inject.Provider<DeviceIdStorage> deviceIdStorageProvider;
    private javax.inject.Provider<DeviceIdStore> deviceIdStoreProvider;
    private javax.inject.Provider<UserPreferencesStorage> userPreferencesStorageProvider;
    private javax.inject.Provider<UserPreferences> userPreferencesProvider;
    private javax.inject.Provider<UserPrefsInteractor> userPrefsInteractorProvider;
    private javax.inject.Provider<AccountInteractor> accountInteractorProvider;
    private javax.inject.Provider<BrandDataRepository> brandDataRepositoryProvider;
    /**
     * This field holds the domain BrandRepository and the field above holds the data one,
     * BrandDataRepository.
     */
    private javax.inject.Provider<net.valremex.android.domain.repository.BrandRepository> brandRepositoryProvider;
    private javax.inject.Provider<FollowingBrandStorage> followingBrandStorageProvider;
    private javax.inject.Provider<BrandCache> brandCacheProvider;
    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<KeywordInteractor> keywordInteractorProvider;
    private javax.inject.Provider<net.valremex.android.data.repository.ItemDataRepository> itemDataRepositoryProvider;
    private javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    private javax.inject.Provider<BrandListInteractor> brandListInteractorProvider;
    private javax.inject.Provider<FollowManager> followManagerProvider;
    private javax.inject.Provider<LikeManager> likeManagerProvider;

    /**
     * Package-private; callers go through builder().build(), which fills in default modules first.
     * The assert only runs when assertions are enabled.
     */
    DaggerApplicationComponent(ApplicationComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new builder, and each component built from one has its own set of cached
     * singletons.
     */
    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Order matters: a provider field is read at the moment it is passed to a factory, so any
     * provider used as an argument must be assigned above that use, or the factory would receive
     * null. ScopedProvider.create calls no get(), so nothing here constructs an app object;
     * objects are created lazily on the first get() that reaches them.
     */
    private void initialize(final ApplicationComponentBuilder builder) {
        // The Context binding is the ApplicationController passed into ApplicationModule.
        this.contextProvider =
                dagger.internal.ScopedProvider.create(
                        ApplicationModuleContextFactory.create(builder.applicationModule));
        // One scoped SharedPreferences instance backs session, device id, user preference and
        // following-brand storage.
        this.sharedPreferencesProvider =
                dagger.internal.ScopedProvider.create(
                        PreferencesFactory.create(builder.dataModule, contextProvider));
        // The same Gson instance goes to the session, user preference and following-brand storage
        // factories and to the RestAdapter, so a change to it affects storage and network alike.
        this.gsonProvider =
                dagger.internal.ScopedProvider.create(
                        GsonFactory.create(builder.dataModule));
        this.sessionStorageProvider =
                dagger.internal.ScopedProvider.create(
                        SessionStorageFactory.create(sharedPreferencesProvider, gsonProvider));
        // The SessionCache binding comes from SearchRepositoryFactory, over the data module and
        // session storage.
        this.sessionCacheProvider =
                dagger.internal.ScopedProvider.create(
                        SearchRepositoryFactory.create(
                                builder.dataModule, sessionStorageProvider));
        // Endpoint, HTTP client (which needs the Context) and log level are separate bindings that
        // meet only in the RestAdapter below.
        this.endpointProvider =
                dagger.internal.ScopedProvider.create(
                        EndpointFactory.create(builder.apiModule));
        this.okHttpClientProvider =
                dagger.internal.ScopedProvider.create(
                        OkHttpClientFactory.create(builder.apiModule, contextProvider));
        this.logLevelProvider =
                dagger.internal.ScopedProvider.create(
                        LogLevelFactory.create(builder.apiModule));
        this.restAdapterProvider =
                dagger.internal.ScopedProvider.create(
                        RestAdapterFactory.create(
                                builder.apiModule,
                                endpointProvider,
                                okHttpClientProvider,
                                gsonProvider,
                                logLevelProvider));
        // This single ApiService feeds the auth, brand, item and keyword data repositories.
        this.apiServiceProvider =
                dagger.internal.ScopedProvider.create(
                        ApiServiceFactory.create(builder.apiModule, restAdapterProvider));
        this.authRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        AuthRepositoryFactory.create(apiServiceProvider));
        // AccountRepository is produced by FavoriteFactory on top of the auth repository, so
        // account calls go through ApiService.
        this.accountRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        FavoriteFactory.create(
                                builder.dataModule, authRepositoryProvider));
        this.deviceIdStorageProvider =
                dagger.internal.ScopedProvider.create(
                        DeviceIdStorageFactory.create(sharedPreferencesProvider));
        // DeviceIdStore comes from AuthFactory, over the device id storage that sits on
        // SharedPreferences.
        this.deviceIdStoreProvider =
                dagger.internal.ScopedProvider.create(
                        AuthFactory.create(builder.dataModule, deviceIdStorageProvider));
        this.userPreferencesStorageProvider =
                dagger.internal.ScopedProvider.create(
                        UserPreferencesStorageFactory.create(
                                sharedPreferencesProvider, gsonProvider));
        // UserPreferences comes from ItemRepositoryFactory over preference storage; the interactor
        // built on it is both returned by getUserPrefsInteractor and passed into the account
        // interactor.
        this.userPreferencesProvider =
                dagger.internal.ScopedProvider.create(
                        net.valremex.android.data.ItemRepositoryFactory.create(
                                builder.dataModule, userPreferencesStorageProvider));
        this.userPrefsInteractorProvider =
                dagger.internal.ScopedProvider.create(
                        UserPrefsInteractorFactory.create(userPreferencesProvider));
        // Shared by FollowManager, LikeManager, BrandListInteractor and CatalogInteractor, so it
        // must be built before all four.
        this.accountInteractorProvider =
                dagger.internal.ScopedProvider.create(
                        AccountInteractorProvider.createProvider(
                                sessionCacheProvider,
                                accountRepositoryProvider,
                                deviceIdStoreProvider,
                                userPrefsInteractorProvider));
        // Brand access has two layers: the data repository talks to ApiService, and the domain
        // repository from BrandRepositoryFactory sits on top of it.
        this.brandDataRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        BrandDataRepositoryFactory.create(apiServiceProvider));
        this.brandRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        BrandRepositoryFactory.create(builder.dataModule, brandDataRepositoryProvider));
        // Unlike the other providers, this factory is assigned without the ScopedProvider.create wrapper.
        this.followingBrandStorageProvider =
                FollowingBrandStorageFactory.create(
                        sharedPreferencesProvider, gsonProvider);
        // The cache wraps the unscoped storage provider; nothing caches that provider's own get()
        // results, but the scoped wrapper here keeps one BrandCache.
        this.brandCacheProvider =
                dagger.internal.ScopedProvider.create(
                        BrandCacheFactory.create(builder.dataModule, followingBrandStorageProvider));
        // Wraps the module's default EventBus; the follow and like managers, both member injectors
        // and getBus all use this same bus.
        this.busProvider =
                dagger.internal.ScopedProvider.create(
                        ApplicationModuleBusFactory.create(builder.applicationModule));
        // FollowManager combines the brand repository, brand cache, account interactor and bus,
        // each assigned above.
        this.followManagerProvider =
                dagger.internal.ScopedProvider.create(
                        FollowManagerProvider.createProvider(
                                brandRepositoryProvider,
                                brandCacheProvider,
                                accountInteractorProvider,
                                busProvider));
        // Member injectors are not cached. noOp() stands in for the superclass injector, so only
        // members these injectors know about are filled, from busProvider.
        this.baseActivityMembersInjector =
                BaseActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), busProvider);
        this.baseFragmentMembersInjector =
                BaseFragmentMembersInjector.create(dagger.internal.MembersInjectors.noOp(), busProvider);
        this.itemDataRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        ItemDataRepositoryFactory.create(apiServiceProvider));
        // ItemRepository comes from BrandFactory, over the item data repository.
        this.itemRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        BrandFactory.create(
                                builder.dataModule, itemDataRepositoryProvider));
        // Needs itemRepositoryProvider, so the item repository chain above must come first.
        this.likeManagerProvider =
                dagger.internal.ScopedProvider.create(
                        LikeManagerFactory.create(
                                itemRepositoryProvider, accountInteractorProvider, busProvider));
        // BrandListInteractor gets the same brand repository and account interactor instances as
        // FollowManager.
        this.brandListInteractorProvider =
                dagger.internal.ScopedProvider.create(
                        BrandListInteractorProvider.createProvider(
                                brandRepositoryProvider, accountInteractorProvider));
        // Takes the LikeManager provider itself, so it must follow likeManagerProvider.
        this.catalogInteractorProvider =
                dagger.internal.ScopedProvider.create(
                        CatalogInteractorFactory.create(
                                itemRepositoryProvider,
                                likeManagerProvider,
                                accountInteractorProvider));
        this.keywordDataRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        KeywordDataRepositoryFactory.create(apiServiceProvider));
        // KeywordRepository comes from ItemFactory; this chain depends only on ApiService and the
        // data module.
        this.keywordRepositoryProvider =
                dagger.internal.ScopedProvider.create(
                        ItemFactory.create(builder.dataModule, keywordDataRepositoryProvider));
        this.keywordInteractorProvider =
                dagger.internal.ScopedProvider.create(
                        KeywordInteractorFactory.create(keywordRepositoryProvider));
    }

    /**
     * Every getter reads a scoped provider, so repeated calls return the instance made on the
     * first call; that first call is when the binding and the dependencies it pulls in are
     * constructed.
     */
    @Override
    public AccountInteractor getAccountInteractor() {
        return accountInteractorProvider.get();
    }

    @Override
    public void inject(BaseActivity activity) {
        // Sets the activity's injected members from busProvider; they stay unset until this runs.
        baseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
        baseFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public FollowManager getFollowManager() {
        return followManagerProvider.get();
    }

    @Override
    public LikeManager getLikeManager() {
        return likeManagerProvider.get();
    }

    @Override
    public BrandListInteractor getBrandListInteractor() {
        return brandListInteractorProvider.get();
    }

    @Override
    public CatalogInteractor getCatalogInteractor() {
        return catalogInteractorProvider.get();
    }

    @Override
    public KeywordInteractor getKeywordInteractor() {
        return keywordInteractorProvider.get();
    }

    @Override
    public UserPrefsInteractor getUserPrefsInteractor() {
        return userPrefsInteractorProvider.get();
    }

    @Override
    public EventBus getBus() {
        // Returns the same default EventBus that ApplicationModule supplies and the managers
        // receive.
        return busProvider.get();
    }
}
