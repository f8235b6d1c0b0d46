/*
 * Fills the fields of each activity it receives from the singleton component's providers, and
 * builds the view-model factory and the fragment components that belong to its activity. Inject
 * methods only assign fields: most take the analytics tracker from its provider, several also take
 * the connectivity monitor, and WelcomeActivity gets a location client made from itself. The
 * component keeps references to its singleton parent, its retained parent and the activity, and
 * passes the first two on to every child it builds.
 */
package app.di;

import android.app.Activity;

import com.calsalia.cocacolaswarm.MainActivity;
import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;
import com.calsalia.cocacolaswarm.browse.ui.BrandActivity;
import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.NearbyStoresActivity;
import com.calsalia.cocacolaswarm.browse.ui.PhoneDiscountActivity;
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;
import com.calsalia.cocacolaswarm.browse.ui.StockProblemBrandActivity;
import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity;
import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.PaymentMethodActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;
import com.calsalia.cocacolaswarm.login.ui.WalletLoginActivity;
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestResultActivity;
import com.google.android.gms.location.LocationServices;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity component: injects each activity from the singleton providers and builds the fragment
 * components (SwarmComponentImpl) of its activity.
 */
public final class ConfirmOrderEvent extends CompositeInjector {
    public final SwarmComponent singletonComponent;

    /**
     * The retained parent is passed to every view-model component builder and fragment component
     * made here.
     */
    public final ActivityComponent activityRetainedComponent;

    public final Activity activity;

    /**
     * All three references are stored as given; no activity field is filled until an inject method
     * is called.
     */
    public ConfirmOrderEvent(SwarmComponent singletonComponent, ActivityComponent activityRetainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Every view model the view-model component builds is a Hilt view model.
        Map<String, Boolean> keys = new HashMap<>();
        // To learn the view-model names, a whole AppViewModelComponent is built on each call and
        // only the key set of its provider map is read.
        for (String name : new AppViewModelComponent(singletonComponent, activityRetainedComponent,
                singletonComponent.appModule, singletonComponent.connectivityModule, null).getViewModelProviders().keySet()) {
            keys.put(name, Boolean.TRUE);
        }
        // LazyClassKeyMap wraps the name map, and the builder receives only the singleton and
        // retained parents, so view-model components are built without this activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys),
                new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each build creates a new SwarmComponentImpl from the singleton parent and this activity
        // component; fragment() only returns the builder for chaining.
        return new FragmentComponentBuilder() {
            @Override
            public final FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public final dagger.hilt.android.components.FragmentComponent build() {
                return new SwarmComponentImpl(singletonComponent, ConfirmOrderEvent.this);
            }
        };
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // MainActivity gets only its WorkManager, taken from the singleton's provider at injection
        // time.
        mainActivity.workManager = singletonComponent.workManagerProvider.get();
    }

    @Override
    public final void onAdBanner(AdBannerActivity activity) {
        // The tracker comes from the singleton's provider at injection time; whether different
        // activities share one instance is up to that provider.
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectBrand(BrandActivity activity) {}

    @Override
    public final void initialize() {}

    @Override
    public final void onCategorySelected(CategoryActivity activity) {
        // connectivityMonitor is a static helper on SwarmComponent that receives the singleton
        // component rather than a provider field.
        activity.connectionLiveData = SwarmComponent.connectivityMonitor(singletonComponent);
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void bindHomeActivity(HomeActivity activity) {
        activity.connectionLiveData = SwarmComponent.connectivityMonitor(singletonComponent);
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectNearbyStores(NearbyStoresActivity activity) {
        // Screens such as this one receive only the tracker, with no connectivity monitor.
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onPhoneDiscountSelected(PhoneDiscountActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onSearchActivity(SearchActivity activity) {
        activity.connectionLiveData = SwarmComponent.connectivityMonitor(singletonComponent);
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectStockProblemBrand(StockProblemBrandActivity activity) {
        // Both stock-problem screens receive the same pair of fields as the search and category
        // screens.
        activity.connectionLiveData = SwarmComponent.connectivityMonitor(singletonComponent);
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onStockProblemSelected(StockProblemCategoryActivity activity) {
        activity.connectionLiveData = SwarmComponent.connectivityMonitor(singletonComponent);
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectWelcome(WelcomeActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
        // The location client is made from this activity at each injection rather than taken from
        // the singleton component.
        activity.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    @Override
    public final void inject(AddAddressMapActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onActivityReady(ConfirmOrderActivity activity) {
        // ConfirmOrderActivity names its tracker field analytics; it is filled from the same
        // provider as other screens' analyticsHelper.
        activity.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(ConfirmRestaurantOrderActivity activity) {
        // Two provider calls fill analyticsTracker and analytics, and the two fields hold one
        // instance only if the provider returns the same object each time.
        activity.connectionLiveData = SwarmComponent.connectivityMonitor(singletonComponent);
        activity.analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
        activity.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(DeliveryDetailActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void dismiss() {}

    @Override
    public final void onMapReady(DeliveryMapActivity activity) {
        // Map screens also get only the tracker; the location client for WelcomeActivity is the
        // sole Play services client this component creates.
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectPaymentMethodActivity(PaymentMethodActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(RestaurantActivity activity) {
        // RestaurantActivity, which the cart's add-items row opens, receives only the tracker.
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(RestaurantDeliveryDetailActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void refresh() {}

    @Override
    public final void inject(RestaurantProductActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(SelectAddressActivity activity) {}

    @Override
    public final void inject(WalletLoginActivity activity) {
        activity.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectAddNewCardActivity() {}

    @Override
    public final void injectAuthActivity() {}

    @Override
    public final void injectMoneyRequestActivity() {}

    @Override
    public final void injectUserLoginActivity() {}

    @Override
    public final void inject(PayMoneyRequestResultActivity activity) {
        // The pay result screen's field is named analyticsTracker but is filled from the same
        // provider as the others.
        activity.analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
    }
}
