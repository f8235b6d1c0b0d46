/*
 * Builds the application-wide dependency graph. Ten module objects and a holder for the
 * application context come in through the constructor. Each binding is a SwarmProvider with an
 * integer id, and the switch in its get method constructs the object, pulling its own dependencies
 * from this component's other provider fields. Every provider field is wrapped in DoubleCheck, so
 * a binding is built on its first get and the same instance is returned after that. The three
 * static helpers build a fresh object on every call. injectSwarmApp gives the application a worker
 * factory keyed by worker class name plus the analytics tracker, and the two builder methods pass
 * this component on to child component builders.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.calsalia.cocacolaswarm.SwarmApp;
import com.calsalia.cocacolaswarm.buy.repos.DeliveryUpdaterWorker;
import com.calsalia.cocacolaswarm.buy.repos.RestaurantDeliveryUpdaterWorker;
import com.calsalia.cocacolaswarm.db.SwarmDb;
import com.calsalia.cocacolaswarm.push.InstanceIDSubscriberWorker;
import com.calsalia.cocacolaswarm.worker.AdvertisingIdWorker;
import com.calsalia.cocacolaswarm.worker.DismissDeliveryWorker;
import com.calsalia.cocacolaswarm.worker.RegisterAppBoyWorker;
import com.calsalia.cocacolaswarm.worker.UserLocationWorker;
import com.calsalia.cocacolaswarm.worker.WalletUpdaterWorker;
import com.calsalia.resto.db.dao.RestaurantCustomerDeliveryDao;
import com.calsalia.resto.db.dao.RestaurantDao;
import com.calsalia.resto.db.dao.RestaurantDeliveryDao;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.DoubleCheck;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import analytics.events.AnalyticsTracker;
import analytics.events.AnalyticsTrackerImpl;

import app.auth.session.AuthSessionManager;
import app.auth.session.RestaurantRepository;

import app.browse.flow.AdBannerApi;
import app.browse.flow.AdBannerRepository;
import app.browse.flow.ApiService;
import app.browse.flow.NetworkCatalogRepository;
import app.browse.flow.BannerApi;
import app.restriction.GroceriesCartViewModel2;
import app.browse.flow.CartInfoFetcher;
import app.browse.flow.CartInfoSource;
import app.browse.flow.CatalogRepository;
import app.browse.flow.LocationRepository;
import app.browse.flow.LocationRepositoryImpl;

import app.browse.observers.RestaurantCartViewModel2;

import app.soltefen.cards.CardsRepository;

import app.cards.CardRepository;

import dagger.internal.MapBuilder;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;




import app.delivery.sync.AddressGeocoder;
import app.delivery.sync.DeliveryRepository2;
import app.delivery.sync.DeliveryDataSource;
import app.delivery.sync.DeliveryRepository;
import app.delivery.sync.DeliverySyncApi;




import app.login.data.AuthRepository;
import app.login.data.CustomerApi;
import app.login.data.CustomerApiImpl;
import app.login.data.ProfileRepository;
import app.login.data.ProfileRepositoryHolder;
import app.login.data.WalletApi;
import app.login.data.WalletDataSource;
import app.login.data.WalletRepository;
import auth.repository.AuthSessionRepository;
import auth.repository.UserAuthRepository;

import app.moneyrequest.MoneyRequestRepository;
import app.moneyrequest.MoneyRequestSource;
import app.moneyrequest.PayQrMoneyRequestRepository;

import app.mp.cardtoken.CardTokenClient;
import app.mp.cardtoken.CardTokenRepository;
import app.mp.cardtoken.CardTokenSource;

import app.net.HttpApiClient;
import app.net.QueryFactory;
import app.net.RequestExecutor;

import app.observers.NetworkConnectivityLiveData;
import app.observers.ConnectivityLiveData;
import app.observers.NoOpConnectivityLiveData;

import app.payment.GraphQlPaymentService;
import app.payment.PaymentRepository;
import app.payment.PaymentService;

import app.requests.LanguageTag;



import app.restriction.CredentialsRefresher;
import app.restriction.CustomerLiveData;
import app.restriction.PrefsTokenStore;
import app.restriction.LoginTokenStore;
import app.restriction.SessionCredentialsRefresher;
import app.restriction.SpecialDiscountLiveData;
import app.browse.flow.SwarmDataHolder;




import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import ingenico.IngenicoApi;
import ingenico.IngenicoApiImpl;
import ingenico.IngenicoRepository;

import app.config.AppModule;
import app.images.ImageLoader;
import app.logging.AppLogger;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.values.AnimatedValues;
import app.values.DimensionValues;
import app.theme.ThemeValues;
import app.database.DatabaseModule;

import app.network.NetworkModule;

import restaurant.repo.OrderSimulator;
import restaurant.repo.RatingService;
import restaurant.repo.RatingServiceImpl;
import restaurant.repo.RestaurantApi;
import restaurant.repo.RestaurantDeliveryRepository;
import restaurant.repo.RestaurantRatingRepository;
import restaurant.repo.RestaurantRatingRepositoryImpl;
import restaurant.repo.RestaurantRepositoryImpl;

/**
 * Holds the module instances and one memoized provider per binding. The unchecked casts in
 * SwarmProvider.get rely on each field's declared type matching what the case for its id returns.
 * If an id is renumbered in the constructor without moving its case, the ClassCastException
 * appears where the value is used, not here.
 */
public final class SwarmComponent extends SwarmAppBase
{
    /**
     * The same object as this. It is handed to the retained-activity and service builders so their
     * child components can reach these providers.
     */
    public final SwarmComponent self = this;

    /**
     * Not called in this file, only null-checked, by ids 1, 9 and 30 and by newLocalStore and
     * newSessionStore. A null module therefore fails on the first resolution of those bindings
     * rather than at construction.
     */
    public final AppModule appModule;

    /**
     * Source of the application Context and Application for every binding that needs one, read
     * through the Hilt ApplicationContextModule factory methods.
     */
    public final ApplicationContextModule applicationHolder;

    /**
     * Only null-checked, by ids 3, 17, 23, 26, 30, 31, 34, 43 and 49; none of its methods are
     * called here.
     */
    public final DatabaseModule databaseModule;

    /**
     * Only null-checked, by ids 4, 13, 18, 24, 29, 32, 35, 37 and 50.
     */
    public final NetworkModule networkModule;

    /**
     * Typed AppLogger despite the name. It is only null-checked, by ids 5, 7, 8, 20 and 27 and by
     * connectivityMonitor.
     */
    public final AppLogger connectivityModule;

    /**
     * Typed DimensionValues. Only null-checked, by ids 6, 21 and 28, the bindings that open their
     * own preferences files.
     */
    public final DimensionValues prefsModule;

    /**
     * Typed ThemeValues. Only null-checked, by ids 10 and 38.
     */
    public final ThemeValues geocoderModule;

    /**
     * Typed ImageLoader. Only null-checked, by ids 14, 33 and 42.
     */
    public final ImageLoader applicationModule;

    /**
     * Only null-checked, by ids 19, 40, 45, 47, 52 and 54. It has the same type as dataModule, so
     * the two can be confused without any compile error.
     */
    public final AnimatedValues userModule;

    /**
     * Only null-checked, by ids 39, 41, 44, 46, 51 and 53.
     */
    public final AnimatedValues dataModule;

    /**
     * Id 1, the main private preferences file. Ids 5 and 27 open the same file by name through the
     * context. Android keeps one SharedPreferences instance per file name in a process, so all
     * three read and write the same data.
     */
    public Provider<SharedPreferences> sharedPrefsProvider;

    /**
     * Id 0. Like the other seven worker factory fields, it is put into the map that injectSwarmApp
     * builds.
     */
    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> advertisingIdWorkerFactory;

    /**
     * Id 6, a token store over its own preferences file, separate from the file behind
     * sharedPrefsProvider.
     */
    public Provider<LoginTokenStore> userPrefsStorageProvider;

    /**
     * Id 7, the single RequestExecutor. It is read by ids 5, 13, 18, 19, 20, 24, 27, 29, 32, 35,
     * 37, 45, 47, 48, 50 and 54, so they all share one client.
     */
    public Provider<RequestExecutor> wsManagerProvider;

    /**
     * Id 8. Although typed QueryFactory, what it yields is a LanguageTag fixed from the default
     * locale on the first resolution.
     */
    public Provider<QueryFactory> requestProviderProvider;

    /**
     * Id 5. It is read by ids 4, 12, 13, 15, 18, 24, 35, 43 and 50.
     */
    public Provider<SessionCredentialsRefresher> storeWsManagerProvider;

    /**
     * Id 4. The DeliveryDataSource it yields is built as a DeliveryRepository2.
     */
    public Provider<DeliveryDataSource> localDataSourceProvider;

    /**
     * Id 9, the one Room database instance. The DAOs handed to ids 17 and 49 are taken from it.
     */
    public Provider<SwarmDb> swarmDbProvider;

    /**
     * Id 10, the process-wide WorkManager, shared by ids 3 and 30.
     */
    public Provider<WorkManager> workManagerProvider;

    /**
     * Id 3. The workers made by ids 2 and 11 all share this one DeliveryRepository.
     */
    public Provider<DeliveryRepository> deliveryRepositoryProvider;

    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> deliveryUpdaterWorkerFactory;

    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> dismissDeliveryWorkerFactory;

    /**
     * Id 13, read by the worker factories of ids 12 and 15 and by id 43.
     */
    public Provider<CustomerApi> customerApiProvider;

    /**
     * Id 14. Besides several bindings, injectSwarmApp also assigns it to the application's
     * analytics field.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> instanceIdSubscriberWorkerFactory;

    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> registerAppBoyWorkerFactory;

    /**
     * Id 18, built as a RestaurantRepositoryImpl and consumed only by id 17.
     */
    public Provider<RestaurantApi> restaurantApiProvider;

    /**
     * Id 21. It serves as the token storage for the session manager built by id 20.
     */
    public Provider<RestaurantRepository> restaurantRepositoryProvider;

    /**
     * Id 20. It is read by ids 19, 39, 40, 52 and 53.
     */
    public Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * Id 19, a GraphQlPaymentService shared by ids 17 and 41.
     */
    public Provider<PaymentService> paymentDataSourceProvider;

    /**
     * Id 17. What it yields is a RestaurantDeliveryRepository, used by the worker factory of id 16
     * and by id 42.
     */
    public Provider<OrderSimulator> orderSimulatorProvider;

    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> restaurantDeliveryUpdaterWorkerFactory;

    /**
     * Id 24, built as a NetworkCatalogRepository and consumed by id 23.
     */
    public Provider<ApiService> apiServiceProvider;

    /**
     * Id 23, used inside each worker that id 22 creates.
     */
    public Provider<CatalogRepository> catalogRepositoryProvider;

    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> userLocationWorkerFactory;

    /**
     * Id 28, a token store over a preferences file of its own.
     */
    public Provider<PrefsTokenStore> walletTokenStoreProvider;

    /**
     * Id 27, read by ids 26 and 29.
     */
    public Provider<CredentialsRefresher> walletWsManagerProvider;

    /**
     * Id 29, built as a WalletApi.
     */
    public Provider<WalletDataSource> walletDataSourceProvider;

    /**
     * Id 26, used by the workers that id 25 creates.
     */
    public Provider<WalletRepository> walletRepositoryProvider;

    /**
     * Id 30, shared by the worker factory of id 25 and by ids 33 and 42.
     */
    public Provider<LocationRepository> locationRepositoryProvider;

    public Provider<WorkerAssistedFactory<? extends ListenableWorker>> walletUpdaterWorkerFactory;

    /**
     * Id 32, built as a BannerApi and consumed by id 31.
     */
    public Provider<AdBannerApi> adBannerApiProvider;

    /**
     * Id 31.
     */
    public Provider<AdBannerRepository> adBannerRepositoryProvider;

    /**
     * Id 35, built as a CartInfoFetcher and consumed by id 34.
     */
    public Provider<CartInfoSource> cartInfoFetcherProvider;

    /**
     * Id 34, consumed by id 33.
     */
    public Provider<SwarmDataHolder> swarmDataHolderProvider;

    /**
     * Id 33.
     */
    public Provider<GroceriesCartViewModel2> groceriesCartHelperProvider;

    /**
     * Id 37.
     */
    public Provider<AddressGeocoder> addressGeocoderProvider;

    /**
     * Id 38, a platform Geocoder fixed to the default locale at its first resolution.
     */
    public Provider<Geocoder> geocoderProvider;

    /**
     * Id 40, consumed by id 39.
     */
    public Provider<CardRepository> cardRepositoryProvider;

    /**
     * Id 39.
     */
    public Provider<CardsRepository> cardDataRepositoryProvider;

    /**
     * Id 41.
     */
    public Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * Id 42.
     */
    public Provider<RestaurantCartViewModel2> restaurantCartHelperProvider;

    /**
     * Id 43.
     */
    public Provider<AuthRepository> authRepositoryProvider;

    /**
     * Id 45, consumed by id 44.
     */
    public Provider<IngenicoApi> ingenicoApiProvider;

    /**
     * Id 44, which wraps the api from id 45.
     */
    public Provider<IngenicoRepository> ingenicoRepositoryProvider;

    /**
     * Id 47, built as a CardTokenClient and consumed by id 46.
     */
    public Provider<CardTokenSource> cardTokenSourceProvider;

    /**
     * Id 46.
     */
    public Provider<CardTokenRepository> cardTokenRepositoryProvider;

    /**
     * Id 48.
     */
    public Provider<ProfileRepositoryHolder> profileRepositoryHolderProvider;

    /**
     * Id 50, consumed by id 49.
     */
    public Provider<RestaurantRatingRepository> restaurantRatingRepositoryProvider;

    /**
     * Id 49, built as a RatingServiceImpl.
     */
    public Provider<RatingService> ratingServiceProvider;

    /**
     * Id 52, built as a PayQrMoneyRequestRepository and consumed by id 51.
     */
    public Provider<MoneyRequestRepository> moneyRequestRepositoryProvider;

    /**
     * Id 51.
     */
    public Provider<MoneyRequestSource> moneyRequestSourceProvider;

    /**
     * Id 54, built as a UserAuthRepository and consumed by id 53.
     */
    public Provider<auth.repository.AuthRepository> payDataSourceProvider;

    /**
     * Id 53.
     */
    public Provider<AuthSessionRepository> payAuthRepositoryProvider;

    /**
     * Stores the modules and wraps each SwarmProvider id in DoubleCheck, which builds the value on
     * the first get and returns that same instance afterwards. No get happens here, so the order
     * of assignment is not needed at run time. It still lists dependencies before their
     * dependents, for example restaurantRepositoryProvider (id 21) before
     * authSessionManagerProvider (id 20), which reads it. The parameter order differs from the
     * field order, and userModule and dataModule share one type, so swapping those two arguments
     * compiles but swaps the modules being checked.
     */
    public SwarmComponent(AppModule appModule, ApplicationContextModule applicationHolder, DatabaseModule databaseModule, NetworkModule networkModule, ImageLoader applicationModule, AppLogger connectivityModule, AnimatedValues dataModule, DimensionValues prefsModule, ThemeValues geocoderModule, AnimatedValues userModule)
    {
        this.appModule = appModule;
        this.applicationHolder = applicationHolder;
        this.databaseModule = databaseModule;
        this.networkModule = networkModule;
        this.connectivityModule = connectivityModule;
        this.prefsModule = prefsModule;
        this.geocoderModule = geocoderModule;
        this.applicationModule = applicationModule;
        this.userModule = userModule;
        this.dataModule = dataModule;
        // The ids here do not run in ascending order. The id passed in, not the position of the
        // line, picks the switch case that builds each binding.
        sharedPrefsProvider = DoubleCheck.provider(new SwarmProvider<>(this, 1));
        advertisingIdWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 0));
        userPrefsStorageProvider = DoubleCheck.provider(new SwarmProvider<>(this, 6));
        wsManagerProvider = DoubleCheck.provider(new SwarmProvider<>(this, 7));
        requestProviderProvider = DoubleCheck.provider(new SwarmProvider<>(this, 8));
        storeWsManagerProvider = DoubleCheck.provider(new SwarmProvider<>(this, 5));
        localDataSourceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 4));
        swarmDbProvider = DoubleCheck.provider(new SwarmProvider<>(this, 9));
        workManagerProvider = DoubleCheck.provider(new SwarmProvider<>(this, 10));
        deliveryRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 3));
        deliveryUpdaterWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 2));
        dismissDeliveryWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 11));
        customerApiProvider = DoubleCheck.provider(new SwarmProvider<>(this, 13));
        analyticsTrackerProvider = DoubleCheck.provider(new SwarmProvider<>(this, 14));
        instanceIdSubscriberWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 12));
        registerAppBoyWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 15));
        restaurantApiProvider = DoubleCheck.provider(new SwarmProvider<>(this, 18));
        restaurantRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 21));
        authSessionManagerProvider = DoubleCheck.provider(new SwarmProvider<>(this, 20));
        paymentDataSourceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 19));
        orderSimulatorProvider = DoubleCheck.provider(new SwarmProvider<>(this, 17));
        restaurantDeliveryUpdaterWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 16));
        apiServiceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 24));
        catalogRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 23));
        userLocationWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 22));
        walletTokenStoreProvider = DoubleCheck.provider(new SwarmProvider<>(this, 28));
        walletWsManagerProvider = DoubleCheck.provider(new SwarmProvider<>(this, 27));
        walletDataSourceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 29));
        walletRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 26));
        locationRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 30));
        walletUpdaterWorkerFactory = DoubleCheck.provider(new SwarmProvider<>(this, 25));
        adBannerApiProvider = DoubleCheck.provider(new SwarmProvider<>(this, 32));
        adBannerRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 31));
        cartInfoFetcherProvider = DoubleCheck.provider(new SwarmProvider<>(this, 35));
        swarmDataHolderProvider = DoubleCheck.provider(new SwarmProvider<>(this, 34));
        groceriesCartHelperProvider = DoubleCheck.provider(new SwarmProvider<>(this, 33));
        addressGeocoderProvider = DoubleCheck.provider(new SwarmProvider<>(this, 37));
        geocoderProvider = DoubleCheck.provider(new SwarmProvider<>(this, 38));
        cardRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 40));
        cardDataRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 39));
        paymentRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 41));
        restaurantCartHelperProvider = DoubleCheck.provider(new SwarmProvider<>(this, 42));
        authRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 43));
        ingenicoApiProvider = DoubleCheck.provider(new SwarmProvider<>(this, 45));
        ingenicoRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 44));
        cardTokenSourceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 47));
        cardTokenRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 46));
        profileRepositoryHolderProvider = DoubleCheck.provider(new SwarmProvider<>(this, 48));
        restaurantRatingRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 50));
        ratingServiceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 49));
        moneyRequestRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 52));
        moneyRequestSourceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 51));
        payDataSourceProvider = DoubleCheck.provider(new SwarmProvider<>(this, 54));
        payAuthRepositoryProvider = DoubleCheck.provider(new SwarmProvider<>(this, 53));
    }

    /**
     * Not memoized, so each call builds a new LiveData. Its only input that matters is the system
     * ConnectivityManager taken from the application context.
     */
    public static ConnectivityLiveData connectivityMonitor(SwarmComponent component)
    {
        var module = component.connectivityModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
        // The AppLogger module is only null-checked and plays no part in the result.
        Objects.requireNonNull(module);
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // getSystemService yields null when the service cannot be obtained. In that case a
        // NoOpConnectivityLiveData is returned instead of failing.
        return manager != null ? new NetworkConnectivityLiveData(manager) : new NoOpConnectivityLiveData();
    }

    /**
     * Builds a new SpecialDiscountLiveData on every call over the memoized preferences from id 1.
     * Ids 3, 23 and 43 therefore each get their own LiveData object, all reading the same file.
     */
    public static SpecialDiscountLiveData newSessionStore(SwarmComponent component)
    {
        var module = component.appModule;
        SharedPreferences preferences = component.sharedPrefsProvider.get();
        Objects.requireNonNull(module);
        // Kotlin null check that throws with the name sharedPreferences in its message if id 1
        // ever yields null.
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        return new SpecialDiscountLiveData(preferences);
    }

    /**
     * Builds a new CustomerLiveData on every call over the id 1 preferences. It is called by ids
     * 3, 23, 26, 33, 42 and 43, and inside id 25's create, so each WalletUpdaterWorker gets its
     * own instance.
     */
    public static CustomerLiveData newLocalStore(SwarmComponent component)
    {
        var module = component.appModule;
        SharedPreferences preferences = component.sharedPrefsProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        return new CustomerLiveData(preferences);
    }

    /**
     * Fills the application's injected fields. Resolving analyticsTrackerProvider here builds id
     * 14 at this point if nothing has built it yet.
     */
    @Override
    public final void injectSwarmApp(SwarmApp app)
    {
        // Worker factories keyed by the worker class name.
        MapBuilder<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> builder = MapBuilder.newMapBuilder(8);
        // Each key must equal the fully qualified class name that WorkManager passes when it asks
        // for a worker. A worker class that is renamed or moved without updating its key no longer
        // gets its dependencies from these providers.
        builder.put("com.calsalia.cocacolaswarm.worker.AdvertisingIdWorker", advertisingIdWorkerFactory);
        builder.put("com.calsalia.cocacolaswarm.buy.repos.DeliveryUpdaterWorker", deliveryUpdaterWorkerFactory);
        builder.put("com.calsalia.cocacolaswarm.worker.DismissDeliveryWorker", dismissDeliveryWorkerFactory);
        builder.put("com.calsalia.cocacolaswarm.push.InstanceIDSubscriberWorker", instanceIdSubscriberWorkerFactory);
        builder.put("com.calsalia.cocacolaswarm.worker.RegisterAppBoyWorker", registerAppBoyWorkerFactory);
        builder.put("com.calsalia.cocacolaswarm.buy.repos.RestaurantDeliveryUpdaterWorker", restaurantDeliveryUpdaterWorkerFactory);
        builder.put("com.calsalia.cocacolaswarm.worker.UserLocationWorker", userLocationWorkerFactory);
        builder.put("com.calsalia.cocacolaswarm.worker.WalletUpdaterWorker", walletUpdaterWorkerFactory);
        // The map holds the eight memoized factory providers, sized by the newMapBuilder argument.
        // A new worker needs both a new factory field and a new put here.
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = builder.build();
        // The factory keeps only the providers. No worker factory, and none of its dependencies,
        // is built until WorkManager first requests that worker class.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
        app.analyticsHelper = analyticsTrackerProvider.get();
    }

    /**
     * Returns a new builder on every call, parented to this component through self.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
        return new DeliveryPagingSourceFactory(self);
    }

    /**
     * Contributes nothing to Hilt's flag set, so Hilt uses its default setting for that fragment
     * context fix.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix()
    {
        return Collections.emptySet();
    }

    /**
     * Returns a new service component builder on every call, again parented through self.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder()
    {
        return new SwarmServiceBuilder(self);
    }

    // Creates the binding registered under the given id.
    public static final class SwarmProvider<T> implements Provider<T>
    {
        /**
         * The component whose provider fields get reads. get must not run before the component's
         * constructor has finished, or those fields are still null.
         */
        public final SwarmComponent owner;

        /**
         * Selects the switch case. If the value has no case, get throws AssertionError carrying
         * the id.
         */
        public final int id;

        public SwarmProvider(SwarmComponent owner, int id)
        {
            this.owner = owner;
            this.id = id;
        }

        /**
         * Builds a new object on every call; memoization comes only from the DoubleCheck wrapper
         * the constructor puts around each SwarmProvider. Dependencies are read through owner's
         * provider fields, so one call can build a whole chain. For example, the first get for id
         * 3 builds ids 4, 5, 6, 7, 8, 9, 10 and 1 if none of them exist yet.
         */
        @Override
        public final T get()
        {
            switch (id) {
                case 0:
                    // The worker factory cases return a small object whose create runs once for
                    // each worker WorkManager starts. Dependencies are fetched inside create, so
                    // building the factory resolves nothing else.
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            // The preferences come from id 1, so every AdvertisingIdWorker gets
                            // the same instance.
                            return new AdvertisingIdWorker(context, parameters, SwarmProvider.this.owner.sharedPrefsProvider.get());
                        }
                    };
                case 1: {
                    SwarmComponent component = owner;
                    var module = component.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    Objects.requireNonNull(module);
                    // Mode 0 is Context.MODE_PRIVATE. This file name must stay equal to the one
                    // opened in ids 5 and 27, which read the file directly from the context
                    // instead of through this provider.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wabi_prefs", 0);
                    // Kotlin check that the platform call did not return null. The message text is
                    // fixed and does not affect the result.
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026LE, Context.MODE_PRIVATE)");
                    return (T) sharedPreferences;
                }
                case 2:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            // Every DeliveryUpdaterWorker shares the single DeliveryRepository
                            // from id 3.
                            return new DeliveryUpdaterWorker(context, parameters, SwarmProvider.this.owner.deliveryRepositoryProvider.get());
                        }
                    };
                case 3: {
                    SwarmComponent component = owner;
                    // The dependencies below are resolved before the module is checked at 483.
                    // With a null module, ids 4, 9, 10 and 1 are still built and cached before the
                    // NullPointerException is thrown.
                    var module = component.databaseModule;
                    DeliveryDataSource dataSource = component.localDataSourceProvider.get();
                    SwarmDb db = owner.swarmDbProvider.get();
                    // These two are fresh LiveData objects over the shared preferences. They are
                    // not cached the way the provider fields are.
                    CustomerLiveData localStore = SwarmComponent.newLocalStore(owner);
                    SpecialDiscountLiveData sessionStore = SwarmComponent.newSessionStore(owner);
                    WorkManager workManager = owner.workManagerProvider.get();
                    SharedPreferences preferences = owner.sharedPrefsProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(db, "db");
                    Intrinsics.checkNotNullParameter(workManager, "workManager");
                    Intrinsics.checkNotNullParameter(preferences, "prefs");
                    // The repository gets the data source, the database, both LiveData stores,
                    // WorkManager and the id 1 preferences, in that order.
                    return (T) new DeliveryRepository(dataSource, db, localStore, sessionStore, workManager, preferences);
                }
                // Bound as DeliveryDataSource, but the object built is a DeliveryRepository2 over
                // the store credentials refresher and the request provider.
                case 4: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    SessionCredentialsRefresher storeWsManager = component.storeWsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(storeWsManager, "storeWSManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    return (T) new DeliveryRepository2(storeWsManager, requestProvider);
                }
                case 5: {
                    SwarmComponent component = owner;
                    var module = component.connectivityModule;
                    // The context is needed only to open the preferences file further down.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    LoginTokenStore tokenStorage = owner.userPrefsStorageProvider.get();
                    RequestExecutor wsManager = owner.wsManagerProvider.get();
                    QueryFactory provider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(provider, "provider");
                    // Opens the file by name rather than through sharedPrefsProvider. Android
                    // keeps one instance per name in a process, so this is the same object that id
                    // 1 returns.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wabi_prefs", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026LE, Context.MODE_PRIVATE)");
                    // The argument order is wsManager, tokenStorage, provider, preferences. The
                    // CredentialsRefresher from id 27 instead takes the preferences second and the
                    // token store last.
                    return (T) new SessionCredentialsRefresher(wsManager, tokenStorage, provider, sharedPreferences);
                }
                case 6: {
                    SwarmComponent component = owner;
                    var module = component.prefsModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    Objects.requireNonNull(module);
                    // A separate private file, so values stored by this LoginTokenStore do not mix
                    // with the keys in id 1's file or in id 28's file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wabi_prefsuser", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences\u2026r\", Context.MODE_PRIVATE)");
                    return (T) new LoginTokenStore(sharedPreferences);
                }
                case 7: {
                    Objects.requireNonNull(owner.connectivityModule);
                    // Locale.toString joins its parts with underscores, so "en_US" becomes "en-US"
                    // after the replace below. A locale with a script gives "sr_RS_#Latn" and so
                    // "sr-RS-#Latn", which differs from id 8's "sr-Latn-RS". The value is read
                    // once, so a later locale change is not seen by this client.
                    String locale = Locale.getDefault().toString();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault().toString()");
                    // String.replace swaps every underscore, not just the first one.
                    String languageTag = locale.replace("_", "-");
                    HttpApiClient client = new HttpApiClient(languageTag);
                    // Boolean.FALSE is never null, so this check always passes and changes
                    // nothing.
                    Intrinsics.checkNotNullExpressionValue(Boolean.FALSE, "LOG_VERBOSE");
                    return (T) new RequestExecutor(client);
                }
                case 8: {
                    Objects.requireNonNull(owner.connectivityModule);
                    // toLanguageTag gives a standard tag such as "en-US", or "und" for the root
                    // locale. Like id 7, it is read once for the life of the process.
                    String languageTag = Locale.getDefault().toLanguageTag();
                    Intrinsics.checkNotNullExpressionValue(languageTag, "{\n            locale.toLanguageTag()\n        }");
                    // Bound as QueryFactory. Every binding that asks for the request provider
                    // receives this LanguageTag.
                    return (T) new LanguageTag(languageTag);
                }
                case 9: {
                    SwarmComponent component = owner;
                    var module = component.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    Objects.requireNonNull(module);
                    // The database file is named "swarm". Changing that name opens a new, empty
                    // database rather than the existing one.
                    RoomDatabase.Builder<SwarmDb> builder = Room.databaseBuilder(context, SwarmDb.class, "swarm");
                    // When the stored schema version has no migration path, Room drops and
                    // recreates every table instead of throwing. Local data is lost on such an
                    // upgrade.
                    builder.fallbackToDestructiveMigration();
                    return (T) builder.build();
                }
                case 10: {
                    SwarmComponent component = owner;
                    var module = component.geocoderModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    Objects.requireNonNull(module);
                    // Returns the process-wide WorkManager instance for this context. Both ids 3
                    // and 30 receive it through the memoized provider.
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(appContext)");
                    return (T) workManager;
                }
                case 11:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            // Like id 2, every DismissDeliveryWorker shares the DeliveryRepository
                            // from id 3.
                            return new DismissDeliveryWorker(context, parameters, SwarmProvider.this.owner.deliveryRepositoryProvider.get());
                        }
                    };
                case 12:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            // The worker gets the id 1 preferences, the customer api (id 13), the
                            // analytics tracker (id 14) and the store credentials refresher (id
                            // 5). All four are memoized, so every worker shares them.
                            return new InstanceIDSubscriberWorker(context, parameters, SwarmProvider.this.owner.sharedPrefsProvider.get(),
                                    SwarmProvider.this.owner.customerApiProvider.get(), SwarmProvider.this.owner.analyticsTrackerProvider.get(),
                                    SwarmProvider.this.owner.storeWsManagerProvider.get());
                        }
                    };
                case 13: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    SessionCredentialsRefresher storeWsManager = owner.storeWsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(storeWsManager, "storeWSManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // Same three inputs as ids 18 and 50, in the same order: executor, store
                    // refresher, request provider.
                    return (T) new CustomerApiImpl(wsManager, storeWsManager, requestProvider);
                }
                case 14: {
                    SwarmComponent component = owner;
                    var module = component.applicationModule;
                    // Hilt's factory returns the Application held by applicationHolder. The
                    // requireNonNull below enforces Dagger's rule that a non-@Nullable provides
                    // method may not return null.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationHolder);
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    Objects.requireNonNull(module);
                    // Never throws, since Boolean.FALSE is never null.
                    Intrinsics.checkNotNullExpressionValue(Boolean.FALSE, "LOG_VERBOSE");
                    // Built once and shared by every analytics consumer, including the application
                    // field set in injectSwarmApp.
                    return (T) new AnalyticsTrackerImpl(application);
                }
                case 15:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            return new RegisterAppBoyWorker(context, parameters, SwarmProvider.this.owner.sharedPrefsProvider.get(),
                                    SwarmProvider.this.owner.storeWsManagerProvider.get(), SwarmProvider.this.owner.customerApiProvider.get(),
                                    SwarmProvider.this.owner.analyticsTrackerProvider.get());
                        }
                    };
                case 16:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            // Uses id 17, which is bound as OrderSimulator but built as a
                            // RestaurantDeliveryRepository.
                            return new RestaurantDeliveryUpdaterWorker(context, parameters, SwarmProvider.this.owner.orderSimulatorProvider.get());
                        }
                    };
                case 17: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    SwarmDb db = component.swarmDbProvider.get();
                    RestaurantApi restaurantApi = owner.restaurantApiProvider.get();
                    PaymentService paymentService = owner.paymentDataSourceProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(db, "db");
                    Intrinsics.checkNotNullParameter(restaurantApi, "restaurantDataSource");
                    Intrinsics.checkNotNullParameter(paymentService, "paymentDataSource");
                    // The three DAOs are taken from the database once, when this binding is first
                    // built, and the repository keeps them.
                    RestaurantDao restaurantDao = db.restaurantDao();
                    RestaurantDeliveryDao deliveryDao = db.restaurantDeliveryDao();
                    RestaurantCustomerDeliveryDao customerDeliveryDao = db.restaurantCustomerDeliveryDao();
                    return (T) new RestaurantDeliveryRepository(restaurantDao, deliveryDao, customerDeliveryDao, restaurantApi, paymentService);
                }
                case 18: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    SessionCredentialsRefresher storeWsManager = owner.storeWsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(storeWsManager, "storeWSManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // Bound as RestaurantApi. Ids 13, 18 and 50 build different classes from
                    // identical inputs.
                    return (T) new RestaurantRepositoryImpl(wsManager, storeWsManager, requestProvider);
                }
                case 19: {
                    SwarmComponent component = owner;
                    var module = component.userModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    AuthSessionManager userWsManager = owner.authSessionManagerProvider.get();
                    QueryFactory supplier = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(userWsManager, "userWSManager");
                    // Only wsManager and userWsManager get Kotlin checks here. The supplier from
                    // id 8 is passed on as it is.
                    return (T) new GraphQlPaymentService(wsManager, userWsManager, supplier);
                }
                case 20: {
                    SwarmComponent component = owner;
                    var module = component.connectivityModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    RequestExecutor wsManager = owner.wsManagerProvider.get();
                    RestaurantRepository tokenStorage = owner.restaurantRepositoryProvider.get();
                    QueryFactory supplier = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
                    // Opens the same file name as id 21. The manager and the RestaurantRepository
                    // passed in as its token storage therefore share one preferences instance.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wabi_pay_t", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026t\", Context.MODE_PRIVATE)");
                    // The final argument is a callback that does nothing and returns Unit.
                    return (T) new AuthSessionManager(sharedPreferences, tokenStorage, wsManager, supplier, () -> kotlin.Unit.INSTANCE);
                }
                case 21: {
                    SwarmComponent component = owner;
                    var module = component.prefsModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    Objects.requireNonNull(module);
                    // Opens the same file as id 20 through the context.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wabi_pay_t", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences\u2026t\", Context.MODE_PRIVATE)");
                    return (T) new RestaurantRepository(sharedPreferences);
                }
                case 22:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            // Each UserLocationWorker gets the catalog repository from id 23.
                            return new UserLocationWorker(context, parameters, SwarmProvider.this.owner.catalogRepositoryProvider.get());
                        }
                    };
                case 23: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    SwarmDb db = component.swarmDbProvider.get();
                    CustomerLiveData localStore = SwarmComponent.newLocalStore(owner);
                    SpecialDiscountLiveData sessionStore = SwarmComponent.newSessionStore(owner);
                    ApiService apiService = owner.apiServiceProvider.get();
                    AnalyticsTracker analytics = owner.analyticsTrackerProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(db, "db");
                    Intrinsics.checkNotNullParameter(apiService, "dataSource");
                    Intrinsics.checkNotNullParameter(analytics, "analytics");
                    // The catalog repository combines the database, both LiveData stores, the
                    // network source from id 24 and analytics.
                    return (T) new CatalogRepository(db, localStore, sessionStore, apiService, analytics);
                }
                case 24: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    SessionCredentialsRefresher storeWsManager = component.storeWsManagerProvider.get();
                    RequestExecutor wsManager = owner.wsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(storeWsManager, "storeWSManager");
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // The argument order differs from id 35's sibling CartInfoFetcher only in
                    // class; both take the store refresher first, then the executor, then the
                    // request provider.
                    return (T) new NetworkCatalogRepository(storeWsManager, wsManager, requestProvider);
                }
                case 25:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            // Besides the memoized wallet and location repositories and
                            // preferences, each worker gets a newly built CustomerLiveData from
                            // newLocalStore.
                            return new WalletUpdaterWorker(context, parameters, SwarmProvider.this.owner.walletRepositoryProvider.get(),
                                    SwarmProvider.this.owner.locationRepositoryProvider.get(),
                                    SwarmComponent.newLocalStore(SwarmProvider.this.owner), SwarmProvider.this.owner.sharedPrefsProvider.get());
                        }
                    };
                case 26: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    // The wallet credentials refresher from id 27 is the one that id 29's api also
                    // uses, so wallet calls share one set of credentials.
                    CredentialsRefresher walletWsManager = component.walletWsManagerProvider.get();
                    SwarmDb db = owner.swarmDbProvider.get();
                    CustomerLiveData localStore = SwarmComponent.newLocalStore(owner);
                    SharedPreferences preferences = owner.sharedPrefsProvider.get();
                    WalletDataSource dataSource = owner.walletDataSourceProvider.get();
                    AnalyticsTracker analytics = owner.analyticsTrackerProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(walletWsManager, "walletWSManager");
                    Intrinsics.checkNotNullParameter(db, "db");
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(analytics, "analyticsHelper");
                    // The arguments are refresher, database, LiveData store, preferences, data
                    // source and analytics, in the order the Kotlin checks above name them.
                    return (T) new WalletRepository(walletWsManager, db, localStore, preferences, dataSource, analytics);
                }
                case 27: {
                    SwarmComponent component = owner;
                    var module = component.connectivityModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    RequestExecutor wsManager = owner.wsManagerProvider.get();
                    PrefsTokenStore tokenStorage = owner.walletTokenStoreProvider.get();
                    QueryFactory provider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
                    Intrinsics.checkNotNullParameter(provider, "provider");
                    // Same file name as ids 1 and 5, so it is the same preferences instance they
                    // use.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wabi_prefs", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026LE, Context.MODE_PRIVATE)");
                    // Takes the preferences second and the wallet token store from id 28 last,
                    // unlike id 5's constructor.
                    return (T) new CredentialsRefresher(wsManager, sharedPreferences, provider, tokenStorage);
                }
                case 28: {
                    SwarmComponent component = owner;
                    var module = component.prefsModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    Objects.requireNonNull(module);
                    // Its own private file, separate from the files used by ids 1 and 6.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("wabi_prefswallet", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences\u2026t\", Context.MODE_PRIVATE)");
                    return (T) new PrefsTokenStore(sharedPreferences);
                }
                case 29: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    CredentialsRefresher walletWsManager = owner.walletWsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(walletWsManager, "walletWSManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // Bound as WalletDataSource. Reads both the shared executor and the wallet
                    // refresher from id 27.
                    return (T) new WalletApi(wsManager, walletWsManager, requestProvider);
                }
                case 30: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    SwarmDb db = component.swarmDbProvider.get();
                    WorkManager workManager = owner.workManagerProvider.get();
                    SwarmComponent contextOwner = owner;
                    AppModule appModule = contextOwner.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextOwner.applicationHolder);
                    // This case null-checks two modules: appModule here, because it reads the
                    // context, and databaseModule at 783.
                    Objects.requireNonNull(appModule);
                    // A new supervisor job is created on every resolution of this binding. Each
                    // LocationRepositoryImpl built here owns a separate coroutine scope, on the IO
                    // dispatcher; the preferences file has no migrations.
                    DataStore<Preferences> tracker = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                            () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "location"));
                    // Read after the DataStore is set up. Both are handed to the repository
                    // together with the database, WorkManager and analytics.
                    SharedPreferences preferences = owner.sharedPrefsProvider.get();
                    AnalyticsTracker analytics = owner.analyticsTrackerProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(db, "db");
                    Intrinsics.checkNotNullParameter(workManager, "workManager");
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    Intrinsics.checkNotNullParameter(analytics, "analytics");
                    // The DataStore created above is owned only by this repository, which is built
                    // once through its memoized provider.
                    return (T) new LocationRepositoryImpl(db, workManager, tracker, preferences, analytics);
                }
                case 31: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    AdBannerApi dataSource = component.adBannerApiProvider.get();
                    SwarmDb db = owner.swarmDbProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(db, "db");
                    // Pairs the banner api from id 32 with the database.
                    return (T) new AdBannerRepository(dataSource, db);
                }
                case 32: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // Bound as AdBannerApi. It needs no credentials refresher, unlike ids 13, 18
                    // and 24.
                    return (T) new BannerApi(wsManager, requestProvider);
                }
                case 33: {
                    SwarmComponent component = owner;
                    var module = component.applicationModule;
                    LocationRepository locationRepository = component.locationRepositoryProvider.get();
                    CustomerLiveData localStore = SwarmComponent.newLocalStore(owner);
                    SwarmDataHolder repository = owner.swarmDataHolderProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationHolder);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(locationRepository, "userLocationRepository");
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    // Read from resources when this binding is first built. Because the binding is
                    // memoized, a later configuration change does not alter the limit given to the
                    // cart.
                    int maxUnits = context.getResources().getInteger(com.wabi.customer.R.integer.max_units);
                    return (T) new GroceriesCartViewModel2(locationRepository, localStore, repository, maxUnits);
                }
                case 34: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    CartInfoSource dataSource = component.cartInfoFetcherProvider.get();
                    SwarmDb db = owner.swarmDbProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(db, "db");
                    // Pairs the cart fetcher from id 35 with the database.
                    return (T) new SwarmDataHolder(dataSource, db);
                }
                case 35: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    SessionCredentialsRefresher storeWsManager = component.storeWsManagerProvider.get();
                    RequestExecutor wsManager = owner.wsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(storeWsManager, "storeWSManager");
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // Bound as CartInfoSource.
                    return (T) new CartInfoFetcher(storeWsManager, wsManager, requestProvider);
                }
                case 37: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // The DeliverySyncApi is built inline and owned only by this AddressGeocoder.
                    // No provider field exposes it separately.
                    return (T) new AddressGeocoder(new DeliverySyncApi(wsManager, requestProvider));
                }
                case 38: {
                    SwarmComponent component = owner;
                    var module = component.geocoderModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
                    Objects.requireNonNull(module);
                    Locale locale = Locale.getDefault();
                    // The default locale is captured on the first resolution and kept for the
                    // process, as with ids 7 and 8.
                    return (T) new Geocoder(context, locale);
                }
                case 39: {
                    SwarmComponent component = owner;
                    var module = component.dataModule;
                    CardRepository dataSource = component.cardRepositoryProvider.get();
                    AuthSessionManager userWsManager = owner.authSessionManagerProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(userWsManager, "userWSManager");
                    // Built from the card repository (id 40) and the session manager (id 20). Id
                    // 40 reads that same manager, so both layers see one session.
                    return (T) new CardsRepository(dataSource, userWsManager);
                }
                case 40: {
                    SwarmComponent component = owner;
                    var module = component.userModule;
                    AuthSessionManager userWsManager = component.authSessionManagerProvider.get();
                    QueryFactory supplier = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(userWsManager, "userWSManager");
                    // Uses the session manager from id 20, not the shared executor.
                    return (T) new CardRepository(userWsManager, supplier);
                }
                case 41: {
                    SwarmComponent component = owner;
                    var module = component.dataModule;
                    PaymentService dataSource = component.paymentDataSourceProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    // Wraps the payment service from id 19, the same instance that id 17 uses.
                    return (T) new PaymentRepository(dataSource);
                }
                case 42: {
                    SwarmComponent component = owner;
                    var module = component.applicationModule;
                    LocationRepository locationRepository = component.locationRepositoryProvider.get();
                    OrderSimulator repository = owner.orderSimulatorProvider.get();
                    CustomerLiveData localStore = SwarmComponent.newLocalStore(owner);
                    AnalyticsTracker analytics = owner.analyticsTrackerProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(locationRepository, "userLocationRepository");
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    Intrinsics.checkNotNullParameter(analytics, "analyticsHelper");
                    // Shares the location repository (id 30) with id 33, and takes the order
                    // simulator from id 17.
                    return (T) new RestaurantCartViewModel2(locationRepository, repository, localStore, analytics);
                }
                case 43: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    CustomerLiveData localStore = SwarmComponent.newLocalStore(component);
                    SpecialDiscountLiveData sessionStore = SwarmComponent.newSessionStore(owner);
                    SessionCredentialsRefresher wsManager = owner.storeWsManagerProvider.get();
                    AnalyticsTracker analytics = owner.analyticsTrackerProvider.get();
                    CustomerApi dataSource = owner.customerApiProvider.get();
                    SharedPreferences preferences = owner.sharedPrefsProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(analytics, "analytics");
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(preferences, "prefs");
                    // Bound as AuthRepository from app.login.data. It is unrelated to the
                    // auth.repository.AuthRepository that id 54 builds.
                    return (T) new AuthRepository(localStore, sessionStore, wsManager, analytics, dataSource, preferences);
                }
                case 44: {
                    SwarmComponent component = owner;
                    var module = component.dataModule;
                    IngenicoApi dataSource = component.ingenicoApiProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    // Wraps the api from id 45.
                    return (T) new IngenicoRepository(dataSource);
                }
                case 45: {
                    SwarmComponent component = owner;
                    var module = component.userModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    // Needs only the shared executor.
                    return (T) new IngenicoApiImpl(wsManager);
                }
                case 46: {
                    SwarmComponent component = owner;
                    var module = component.dataModule;
                    CardTokenSource dataSource = component.cardTokenSourceProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    // Wraps the token source from id 47.
                    return (T) new CardTokenRepository(dataSource);
                }
                case 47: {
                    SwarmComponent component = owner;
                    var module = component.userModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    // Needs only the shared executor.
                    return (T) new CardTokenClient(wsManager);
                }
                // Apart from the worker factories, the one case with no module null-check. The
                // ProfileRepository is built inline and can be reached only through the holder.
                case 48: {
                    SwarmComponent component = owner;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    QueryFactory requestProvider = component.requestProviderProvider.get();
                    ProfileRepository repository = new ProfileRepository(wsManager, requestProvider);
                    return (T) new ProfileRepositoryHolder(repository);
                }
                case 49: {
                    SwarmComponent component = owner;
                    var module = component.databaseModule;
                    SwarmDb db = component.swarmDbProvider.get();
                    RestaurantRatingRepository ratingDataSource = owner.restaurantRatingRepositoryProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(db, "db");
                    Intrinsics.checkNotNullParameter(ratingDataSource, "restaurantRatingDataSource");
                    RestaurantDeliveryDao deliveryDao = db.restaurantDeliveryDao();
                    // Only the delivery DAO is taken from the database. Ratings come from the
                    // repository built by id 50.
                    return (T) new RatingServiceImpl(deliveryDao, ratingDataSource);
                }
                case 50: {
                    SwarmComponent component = owner;
                    var module = component.networkModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    SessionCredentialsRefresher storeWsManager = owner.storeWsManagerProvider.get();
                    QueryFactory requestProvider = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    Intrinsics.checkNotNullParameter(storeWsManager, "storeWSManager");
                    Intrinsics.checkNotNullParameter(requestProvider, "requestProvider");
                    // Same inputs as ids 13 and 18.
                    return (T) new RestaurantRatingRepositoryImpl(wsManager, storeWsManager, requestProvider);
                }
                case 51: {
                    SwarmComponent component = owner;
                    var module = component.dataModule;
                    MoneyRequestRepository dataSource = component.moneyRequestRepositoryProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    // Wraps the money request repository from id 52.
                    return (T) new MoneyRequestSource(dataSource);
                }
                case 52: {
                    SwarmComponent component = owner;
                    var module = component.userModule;
                    AuthSessionManager userWsManager = component.authSessionManagerProvider.get();
                    QueryFactory supplier = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(userWsManager, "userWSManager");
                    // Built from the session manager of id 20 and the request provider.
                    return (T) new PayQrMoneyRequestRepository(userWsManager, supplier);
                }
                case 53: {
                    SwarmComponent component = owner;
                    var module = component.dataModule;
                    AuthSessionManager userWsManager = component.authSessionManagerProvider.get();
                    auth.repository.AuthRepository dataSource = owner.payDataSourceProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(userWsManager, "userWSManager");
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    // Combines the session manager from id 20 with the auth data source from id
                    // 54.
                    return (T) new AuthSessionRepository(userWsManager, dataSource);
                }
                case 54: {
                    SwarmComponent component = owner;
                    var module = component.userModule;
                    RequestExecutor wsManager = component.wsManagerProvider.get();
                    QueryFactory supplier = owner.requestProviderProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(wsManager, "wsManager");
                    // Bound as auth.repository.AuthRepository.
                    return (T) new UserAuthRepository(wsManager, supplier);
                }
                default:
                    // Reached only by a SwarmProvider constructed with an id that no case above
                    // handles. The id becomes the message of the error.
                    throw new AssertionError(id);
            }
        }
    }
}
