/*
 * Builds the view models of one view-model scope on demand. The constructor creates 59
 * SwitchingProvider objects, each holding this component, the application-level SwarmComponent and
 * a fixed integer id. getViewModelProviders maps each fully qualified view model class name to its
 * provider, and getHiltViewModelMap wraps that map so it can be looked up by Class. When a view
 * model is requested, its provider's get() switches on the id and calls that view model's
 * constructor. Shared dependencies come from SwarmComponent providers, and per-view-model helpers
 * are built fresh by the static provide methods, which read appModule, contextModule and
 * savedStateOwner from this component.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.calsalia.cocacolaswarm.browse.vm.AdBannerViewModel;
import com.calsalia.cocacolaswarm.browse.vm.BrandsViewModel;
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeActivityViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeDataViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesProblemViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesStockProblemViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeViewModel;
import com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel;
import com.calsalia.cocacolaswarm.browse.vm.OutOfCoverViewModel;
import com.calsalia.cocacolaswarm.browse.vm.PackDialogViewModel;
import com.calsalia.cocacolaswarm.browse.vm.ProfileViewModel;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vm.SearchViewModel;
import com.calsalia.cocacolaswarm.browse.vm.StockProblemBrandsViewModel;
import com.calsalia.cocacolaswarm.browse.vm.StockProblemCategoriesViewModel;
import com.calsalia.cocacolaswarm.browse.vm.WelcomeActivityViewModel;
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.DeliveryDetailViewModel;
import com.calsalia.cocacolaswarm.buy.vm.DeliveryLowRatingViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ErrorMissingPriceViewModel;
import com.calsalia.cocacolaswarm.buy.vm.FirstBuyWithSolteFenViewModel;
import com.calsalia.cocacolaswarm.buy.vm.GroceriesCartViewModel;
import com.calsalia.cocacolaswarm.buy.vm.MyDeliveriesViewModel;
import com.calsalia.cocacolaswarm.buy.vm.PaymentMethodViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RatingViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ReplaceCartViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantDeliveryDetailViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantRatingViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantSupportOptionsViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RetryRestaurantPaymentViewModel;
import com.calsalia.cocacolaswarm.buy.vm.SelectAddressViewModel;
import com.calsalia.cocacolaswarm.buy.vm.SupportOptionsViewModel;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;
import com.calsalia.cocacolaswarm.dialogs.CartSelectAgeDialogViewModel;
import com.calsalia.cocacolaswarm.dialogs.DeleteAddressViewModel;
import com.calsalia.cocacolaswarm.dialogs.ResendPhoneValidationViewModel;
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel;
import com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel;
import com.calsalia.cocacolaswarm.soltefen.auth.vm.AddNewCardViewModel;
import com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel;
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.IngenicoCreditCardViewModel;
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.MPCreditCardViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardSecurityCodeViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestAmountViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayWithSolteFenViewModel;
import com.calsalia.cocacolaswarm.soltefen.wabi.vm.ValidateMoneyRequestViewModel;

import analytics.events.AnalyticsTracker;
import app.browse.flow.CatalogRepository;
import app.browse.flow.LocationRepository;
import app.browse.observers.PackCart;
import app.browse.observers.PackCartController;
import app.browse.observers.MinPurchaseInfoSource;
import app.browse.observers.MinPurchaseInfoHolder;
import app.browse.observers.CartButtonSource;
import app.browse.observers.CartButtonViewModel;
import app.browse.observers.RestaurantIdSource;
import app.browse.observers.StoresTextViewModel;
import app.browse.observers.PackListSource;
import app.browse.observers.PackListMediator;
import app.browse.observers.FlashProvider;
import app.browse.observers.FlashViewModel;
import app.browse.observers.RestaurantCartViewModel2;
import app.browse.observers.CartActions;
import app.browse.observers.CartController;
import app.browse.observers.CartState;
import app.browse.observers.CartStateImpl;
import app.browse.observers.PriceSource;
import app.browse.observers.PriceListViewModel;
import app.buy.usecase.RepeatOrderUseCaseImpl;
import dagger.internal.MapBuilder;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import app.country.CountryCodeStore;
import app.delivery.sync.DeliveryRepository;
import app.images.ImageLoader;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.logging.AppLogger;
import app.config.AppModule;
import app.payment.PaymentRepository;
import app.payment2.PaymentDelegate;
import app.payment2.WPPaymentViewModelDelegate;
import app.payment2.WalletBalanceSource;
import app.restriction.GroceriesCartViewModel2;
import app.restriction.CustomerLiveData;
import app.stock.StockProblemChecker;
import app.stock.StockProblemCheckerImpl;
import app.soltefen.SolteFenAuthHelper;
import app.soltefen.SolteFenAuthHelperImpl;

import java.util.Map;
import java.util.Objects;

/**
 * View-model scoped component: holds one provider per view model, keyed by the view model's class name.
 */
public final class AppViewModelComponent extends ViewModelBase {
  /**
   * The constructor passes this same object to every SwitchingProvider as well as storing it here,
   * so inside get() the expressions component.x and parent.component.x reach the same provider
   * field.
   */
  public final SwarmComponent component;

  /**
   * No shown method calls into this module. Every static provide method that reads it only passes
   * it to Objects.requireNonNull, so its one effect is that a null value makes those methods throw
   * before they return a helper.
   */
  public final AppModule appModule;

  /**
   * Read by provideWalletRepository and provideSolteFenAuthHelper and, like appModule, only
   * null-checked. A null logger therefore blocks every view model that needs a payment delegate or
   * the auth helper: ids 6, 34, 35, 43, 48 and 56.
   */
  public final AppLogger contextModule;

  /**
   * One SavedStateHandle for the whole scope. It is handed to CartViewModel (id 9) and
   * HomeViewModel (id 26), so if both are built from this component they hold the same handle.
   */
  public final SavedStateHandle savedStateOwner;

  /**
   * Ids 0 to 58 are given in field order in the constructor and must match the case labels in
   * SwitchingProvider.get. Adding a view model takes a field, an unused id, a case with that id
   * and an entry in getViewModelProviders; a mismatched id builds the wrong class behind an
   * unchecked cast.
   */
  public SwitchingProvider<AdBannerViewModel> adBannerProvider;

  public SwitchingProvider<AddAddressMapViewModel> addAddressMapProvider;

  public SwitchingProvider<AddNewCardViewModel> addNewCardProvider;

  public SwitchingProvider<BrandsViewModel> brandsProvider;

  public SwitchingProvider<CancelDeliveryViewModel> cancelDeliveryProvider;

  public SwitchingProvider<CancelRestaurantDeliveryViewModel> cancelRestaurantDeliveryProvider;

  public SwitchingProvider<CardNumberViewModel> cardNumberProvider;

  public SwitchingProvider<CardSecurityCodeViewModel> cardSecurityCodeProvider;

  public SwitchingProvider<CartSelectAgeDialogViewModel> cartSelectAgeDialogProvider;

  public SwitchingProvider<CartViewModel> cartProvider;

  public SwitchingProvider<CategoriesViewModel> categoriesProvider;

  public SwitchingProvider<ConfirmOrderViewModel> confirmOrderProvider;

  public SwitchingProvider<ConfirmRestaurantOrderViewModel> confirmRestaurantOrderProvider;

  public SwitchingProvider<DeleteAddressViewModel> deleteAddressProvider;

  public SwitchingProvider<DeliveryDetailViewModel> deliveryDetailProvider;

  public SwitchingProvider<DeliveryLowRatingViewModel> deliveryLowRatingProvider;

  public SwitchingProvider<DiscountsViewModel> discountsProvider;

  public SwitchingProvider<ErrorMissingPriceViewModel> errorMissingPriceProvider;

  public SwitchingProvider<FirstBuyWithSolteFenViewModel> firstBuyWithSolteFenProvider;

  public SwitchingProvider<GroceriesCartViewModel> groceriesCartProvider;

  public SwitchingProvider<HomeActivityViewModel> homeActivityProvider;

  public SwitchingProvider<HomeDataViewModel> homeDataProvider;

  public SwitchingProvider<HomeGroceriesProblemViewModel> homeGroceriesProblemProvider;

  public SwitchingProvider<HomeGroceriesStockProblemViewModel> homeGroceriesStockProblemProvider;

  public SwitchingProvider<HomeGroceriesViewModel> homeGroceriesProvider;

  public SwitchingProvider<HomeRestaurantsViewModel> homeRestaurantsProvider;

  public SwitchingProvider<HomeViewModel> homeProvider;

  public SwitchingProvider<IngenicoCreditCardViewModel> ingenicoCreditCardProvider;

  public SwitchingProvider<MPCreditCardViewModel> mpCreditCardProvider;

  public SwitchingProvider<MyDeliveriesViewModel> myDeliveriesProvider;

  public SwitchingProvider<NearbyStoresViewModel> nearbyStoresProvider;

  public SwitchingProvider<OutOfCoverViewModel> outOfCoverProvider;

  public SwitchingProvider<PackDialogViewModel> packDialogProvider;

  public SwitchingProvider<PayMoneyRequestAmountViewModel> payMoneyRequestAmountProvider;

  public SwitchingProvider<PayMoneyRequestViewModel> payMoneyRequestProvider;

  public SwitchingProvider<PayWithSolteFenViewModel> payWithSolteFenProvider;

  public SwitchingProvider<PaymentMethodViewModel> paymentMethodProvider;

  public SwitchingProvider<ProfileViewModel> profileProvider;

  public SwitchingProvider<RatingViewModel> ratingProvider;

  public SwitchingProvider<ReplaceCartViewModel> replaceCartProvider;

  public SwitchingProvider<ResendPhoneValidationViewModel> resendPhoneValidationProvider;

  public SwitchingProvider<RestaurantCartViewModel> restaurantCartProvider;

  public SwitchingProvider<RestaurantDeliveryDetailViewModel> restaurantDeliveryDetailProvider;

  public SwitchingProvider<RestaurantPaymentMethodViewModel> restaurantPaymentMethodProvider;

  public SwitchingProvider<RestaurantProductViewModel> restaurantProductProvider;

  public SwitchingProvider<RestaurantRatingViewModel> restaurantRatingProvider;

  public SwitchingProvider<RestaurantSupportOptionsViewModel> restaurantSupportOptionsProvider;

  public SwitchingProvider<RestaurantViewModel> restaurantProvider;

  public SwitchingProvider<RetryRestaurantPaymentViewModel> retryRestaurantPaymentProvider;

  public SwitchingProvider<SearchViewModel> searchProvider;

  public SwitchingProvider<SelectAddressViewModel> selectAddressProvider;

  public SwitchingProvider<StockProblemBrandsViewModel> stockProblemBrandsProvider;

  public SwitchingProvider<StockProblemCategoriesViewModel> stockProblemCategoriesProvider;

  public SwitchingProvider<SupportOptionsViewModel> supportOptionsProvider;

  public SwitchingProvider<UserLoginViewModel> userLoginProvider;

  public SwitchingProvider<ValidateMoneyRequestViewModel> validateMoneyRequestProvider;

  public SwitchingProvider<SolteFenAuthViewModel> solteFenAuthProvider;

  public SwitchingProvider<WalletLoginViewModel> walletLoginProvider;

  public SwitchingProvider<WelcomeActivityViewModel> welcomeActivityProvider;

  /**
   * Stores the scope values first, then creates the providers. The providers only keep a reference
   * to this and read its fields when get() runs, never during construction, so no view model is
   * built here.
   */
  public AppViewModelComponent(SwarmComponent component, ActivityComponent activityComponent,
      AppModule appModule, AppLogger contextModule, SavedStateHandle savedStateOwner) {
    this.component = component;
    this.appModule = appModule;
    this.contextModule = contextModule;
    this.savedStateOwner = savedStateOwner;

    // Creating a SwitchingProvider constructs nothing. SwitchingProvider keeps no instance, so its
    // view model is built when get() is called and built again on every later call.
    this.adBannerProvider = new SwitchingProvider<>(component, this,0);
    this.addAddressMapProvider = new SwitchingProvider<>(component, this,1);
    this.addNewCardProvider = new SwitchingProvider<>(component, this,2);
    this.brandsProvider = new SwitchingProvider<>(component, this,3);
    this.cancelDeliveryProvider = new SwitchingProvider<>(component, this,4);
    this.cancelRestaurantDeliveryProvider = new SwitchingProvider<>(component, this,5);
    this.cardNumberProvider = new SwitchingProvider<>(component, this,6);
    this.cardSecurityCodeProvider = new SwitchingProvider<>(component, this,7);
    this.cartSelectAgeDialogProvider = new SwitchingProvider<>(component, this,8);
    this.cartProvider = new SwitchingProvider<>(component, this,9);
    this.categoriesProvider = new SwitchingProvider<>(component, this,10);
    this.confirmOrderProvider = new SwitchingProvider<>(component, this,11);
    this.confirmRestaurantOrderProvider = new SwitchingProvider<>(component, this,12);
    this.deleteAddressProvider = new SwitchingProvider<>(component, this,13);
    this.deliveryDetailProvider = new SwitchingProvider<>(component, this,14);
    this.deliveryLowRatingProvider = new SwitchingProvider<>(component, this,15);
    this.discountsProvider = new SwitchingProvider<>(component, this,16);
    this.errorMissingPriceProvider = new SwitchingProvider<>(component, this,17);
    this.firstBuyWithSolteFenProvider = new SwitchingProvider<>(component, this,18);
    this.groceriesCartProvider = new SwitchingProvider<>(component, this,19);
    this.homeActivityProvider = new SwitchingProvider<>(component, this,20);
    this.homeDataProvider = new SwitchingProvider<>(component, this,21);
    this.homeGroceriesProblemProvider = new SwitchingProvider<>(component, this,22);
    this.homeGroceriesStockProblemProvider = new SwitchingProvider<>(component, this,23);
    this.homeGroceriesProvider = new SwitchingProvider<>(component, this,24);
    this.homeRestaurantsProvider = new SwitchingProvider<>(component, this,25);
    this.homeProvider = new SwitchingProvider<>(component, this,26);
    this.ingenicoCreditCardProvider = new SwitchingProvider<>(component, this,27);
    this.mpCreditCardProvider = new SwitchingProvider<>(component, this,28);
    this.myDeliveriesProvider = new SwitchingProvider<>(component, this,29);
    this.nearbyStoresProvider = new SwitchingProvider<>(component, this,30);
    this.outOfCoverProvider = new SwitchingProvider<>(component, this,31);
    this.packDialogProvider = new SwitchingProvider<>(component, this,32);
    this.payMoneyRequestAmountProvider = new SwitchingProvider<>(component, this,33);
    this.payMoneyRequestProvider = new SwitchingProvider<>(component, this,34);
    this.payWithSolteFenProvider = new SwitchingProvider<>(component, this,35);
    this.paymentMethodProvider = new SwitchingProvider<>(component, this,36);
    this.profileProvider = new SwitchingProvider<>(component, this,37);
    this.ratingProvider = new SwitchingProvider<>(component, this,38);
    this.replaceCartProvider = new SwitchingProvider<>(component, this,39);
    this.resendPhoneValidationProvider = new SwitchingProvider<>(component, this,40);
    this.restaurantCartProvider = new SwitchingProvider<>(component, this,41);
    this.restaurantDeliveryDetailProvider = new SwitchingProvider<>(component, this,42);
    this.restaurantPaymentMethodProvider = new SwitchingProvider<>(component, this,43);
    this.restaurantProductProvider = new SwitchingProvider<>(component, this,44);
    this.restaurantRatingProvider = new SwitchingProvider<>(component, this,45);
    this.restaurantSupportOptionsProvider = new SwitchingProvider<>(component, this,46);
    this.restaurantProvider = new SwitchingProvider<>(component, this,47);
    this.retryRestaurantPaymentProvider = new SwitchingProvider<>(component, this,48);
    this.searchProvider = new SwitchingProvider<>(component, this,49);
    this.selectAddressProvider = new SwitchingProvider<>(component, this,50);
    this.stockProblemBrandsProvider = new SwitchingProvider<>(component, this,51);
    this.stockProblemCategoriesProvider = new SwitchingProvider<>(component, this,52);
    this.supportOptionsProvider = new SwitchingProvider<>(component, this,53);
    this.userLoginProvider = new SwitchingProvider<>(component, this,54);
    this.validateMoneyRequestProvider = new SwitchingProvider<>(component, this,55);
    this.solteFenAuthProvider = new SwitchingProvider<>(component, this,56);
    this.walletLoginProvider = new SwitchingProvider<>(component, this,57);
    // 58 is the highest id. This gives 59 providers, matching both the capacity passed to
    // newMapBuilder and the 59 put calls in getViewModelProviders.
    this.welcomeActivityProvider = new SwitchingProvider<>(component, this,58);
  }

  /**
   * Builds a new CartButtonViewModel on every call, so two view models (or two get() calls) never
   * share one. The appModule is only null-checked; it does not take part in construction. The
   * third check reports the tracker under the parameter name "analyticsHelper", which is the name
   * that will appear in a failure message.
   */
  public static CartButtonSource provideCartUseCase(AppViewModelComponent parent) {
    // The module is read here but checked only after the three component providers have been
    // called, so with a null appModule those get() calls still run before Objects.requireNonNull
    // throws.
    AppModule module = parent.appModule;
    DeliveryRepository repository = parent.component.deliveryRepositoryProvider.get();
    GroceriesCartViewModel2 groceriesCartHelper = parent.component.groceriesCartHelperProvider.get();
    AnalyticsTracker analyticsTracker = parent.component.analyticsTrackerProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(groceriesCartHelper, "groceriesCartHelper");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsHelper");
    // Used by ids 0, 3, 10 and 49. Each of those view models receives its own CartButtonViewModel
    // built around the component's delivery repository, groceries cart helper and tracker.
    return new CartButtonViewModel(repository, groceriesCartHelper, analyticsTracker);
  }

  /**
   * Returns a PackListSource backed by a new PackListMediator over the groceries cart helper. It
   * is used by ids 0, 3, 10, 24, 32 and 49, and a null helper fails with the name
   * groceriesCartHelper in the message.
   */
  public static PackListSource provideGroceriesCartUseCase(AppViewModelComponent parent) {
    AppModule module = parent.appModule;
    GroceriesCartViewModel2 groceriesCartHelper = parent.component.groceriesCartHelperProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(groceriesCartHelper, "groceriesCartHelper");
    return new PackListMediator(groceriesCartHelper);
  }

  /**
   * Returns a PackCart implemented by a new PackCartController that pairs the groceries cart
   * helper with the analytics tracker. Ids 0, 3, 10, 19, 24, 32, 39, 49 and 52 each get a separate
   * controller, so any state it holds is per view model, not per scope.
   */
  public static PackCart provideCartAnalytics(AppViewModelComponent parent) {
    AppModule module = parent.appModule;
    GroceriesCartViewModel2 groceriesCartHelper = parent.component.groceriesCartHelperProvider.get();
    AnalyticsTracker analyticsTracker = parent.component.analyticsTrackerProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(groceriesCartHelper, "groceriesCartHelper");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsHelper");
    return new PackCartController(groceriesCartHelper, analyticsTracker);
  }

  /**
   * Returns a PriceSource implemented by a PriceListViewModel over the location and catalog
   * repositories. It serves ids 0, 3, 10, 11, 19, 32 and 49, and ConfirmOrderViewModel (id 11) is
   * its only caller outside the browsing screens and the groceries cart.
   */
  public static PriceSource provideStoreLocator(AppViewModelComponent parent) {
    AppModule module = parent.appModule;
    LocationRepository location = parent.component.locationRepositoryProvider.get();
    CatalogRepository repository = parent.component.catalogRepositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new PriceListViewModel(location, repository);
  }

  /**
   * Returns a MinPurchaseInfoSource implemented by a new MinPurchaseInfoHolder around the
   * groceries cart helper. Only ids 0, 3, 10, 19 and 24 take it; search (49) and the pack dialog
   * (32) do not.
   */
  public static MinPurchaseInfoSource provideCartPricing(AppViewModelComponent parent) {
    AppModule module = parent.appModule;
    GroceriesCartViewModel2 groceriesCartHelper = parent.component.groceriesCartHelperProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(groceriesCartHelper, "groceriesCartHelper");
    return new MinPurchaseInfoHolder(groceriesCartHelper);
  }

  /**
   * Returns a FlashProvider implemented by a FlashViewModel over the location and catalog
   * repositories, the same pair that provideStoreLocator uses. It is passed to ids 0, 3, 10, 19
   * and 24.
   */
  public static FlashProvider provideLocationSearch(AppViewModelComponent parent) {
    AppModule module = parent.appModule;
    LocationRepository locationRepository = parent.component.locationRepositoryProvider.get();
    CatalogRepository repository = parent.component.catalogRepositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new FlashViewModel(locationRepository, repository);
  }

  /**
   * The context comes from the application holder and is not null-checked, unlike cart and
   * userLocation. A null context reaches StoresTextViewModel unchanged.
   */
  public static RestaurantIdSource provideDeliveryAddressStore(AppViewModelComponent parent) {
    // Used only by ids 3, 10 and 49. The context is taken through Hilt's application context
    // module from the component's applicationHolder, and all three component lookups happen before
    // any check runs.
    AppModule module = parent.appModule;
    GroceriesCartViewModel2 cart = parent.component.groceriesCartHelperProvider.get();
    LocationRepository userLocation = parent.component.locationRepositoryProvider.get();
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(parent.component.applicationHolder);
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(cart, "cart");
    Intrinsics.checkNotNullParameter(userLocation, "userLocation");
    return new StoresTextViewModel(cart, userLocation, context);
  }

  /**
   * Combines a fresh payment delegate and a fresh WalletBalanceSource, both over the payment
   * repository, into a SolteFenAuthHelperImpl. Ids 6, 34, 43, 48 and 56 each receive their own
   * helper.
   */
  public static SolteFenAuthHelper provideSolteFenAuthHelper(AppViewModelComponent parent) {
    AppLogger module = parent.contextModule;
    // Called first, so a null payment repository or a null contextModule fails inside
    // provideWalletRepository, before the second repository lookup below is made.
    PaymentDelegate paymentDelegate = parent.provideWalletRepository();
    AppLogger balanceModule = parent.contextModule;
    // This is the second call to the payment repository provider in this method. Whether the
    // delegate and the balance source end up sharing one repository depends on how that provider
    // is scoped.
    PaymentRepository repository = parent.component.paymentRepositoryProvider.get();
    // The same contextModule field is checked twice, through balanceModule here and through module
    // below, after provideWalletRepository has already checked it. A non-null value passes all
    // three checks.
    Objects.requireNonNull(balanceModule);
    Intrinsics.checkNotNullParameter(repository, "repository");
    WalletBalanceSource balanceSource = new WalletBalanceSource(repository);
    Objects.requireNonNull(module);
    return new SolteFenAuthHelperImpl(paymentDelegate, balanceSource);
  }

  /**
   * The cart view models, restaurant view models and ReplaceCart each get an independent
   * CartStateImpl. Any state shared between screens must live in the
   * restaurantCartHelper taken from the component.
   */
  public static CartState provideRestaurantCartUseCase(AppViewModelComponent parent) {
    // Each call wraps the same component-level restaurantCartHelper in a new CartStateImpl. This
    // provider is called by ids 9, 12, 20, 39, 41, 43, 44 and 47.
    AppModule module = parent.appModule;
    RestaurantCartViewModel2 restaurantCartHelper = parent.component.restaurantCartHelperProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(restaurantCartHelper, "restaurantCartHelper");
    return new CartStateImpl(restaurantCartHelper);
  }

  /**
   * Like the use case above, a new CartController is created per call around the same
   * component-level restaurantCartHelper.
   */
  public static CartActions provideRestaurantCartPricing(AppViewModelComponent parent) {
    // Called by ids 9, 12, 20, 39, 41 and 44; every caller except id 47 pairs this CartActions
    // with a CartState from the provider above. Id 43 takes a CartState without a CartActions.
    AppModule module = parent.appModule;
    RestaurantCartViewModel2 restaurantCartHelper = parent.component.restaurantCartHelperProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(restaurantCartHelper, "restaurantCartHelper");
    return new CartController(restaurantCartHelper);
  }

  /**
   * Returns a new StockProblemCheckerImpl over the catalog and location repositories for each of
   * ids 23, 24, 25, 26, 51 and 52. The location repository is checked under the name
   * userLocationResource.
   */
  public static StockProblemChecker provideStockProblemChecker(AppViewModelComponent parent) {
    AppModule module = parent.appModule;
    CatalogRepository repository = parent.component.catalogRepositoryProvider.get();
    LocationRepository userLocationResource = parent.component.locationRepositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(userLocationResource, "userLocationResource");
    return new StockProblemCheckerImpl(repository, userLocationResource);
  }

  /**
   * Rebuilds the string-keyed map on each call and wraps it. LazyClassKeyMap resolves a Class key
   * through its class name, so a key string in getViewModelProviders that does not match the class
   * name exactly leaves that view model unresolvable while the others still work.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    return LazyClassKeyMap.of(getViewModelProviders());
  }

  /**
   * Returns an empty map, so no assisted factory is registered and every view model of this scope
   * is reached through getHiltViewModelMap.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * Each put casts a SwitchingProvider to the raw Provider type, because a SwitchingProvider of a
   * concrete view model type is not a Provider<ViewModel> in Java's type system. The cast is
   * unchecked, so the key string, the provider field and the case id must all name the same class.
   */
  public Map<String, Provider<ViewModel>> getViewModelProviders() {
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(59);
    // Keys are class names written as literal strings and are not derived from the imported
    // classes. Moving or renaming a view model class therefore needs this string updated by hand.
    builder.put("com.calsalia.cocacolaswarm.browse.vm.AdBannerViewModel", ((Provider) (adBannerProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel", ((Provider) (addAddressMapProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.auth.vm.AddNewCardViewModel", ((Provider) (addNewCardProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.BrandsViewModel", ((Provider) (brandsProvider)));
    builder.put("com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel", ((Provider) (cancelDeliveryProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel", ((Provider) (cancelRestaurantDeliveryProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel", ((Provider) (cardNumberProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.pay.vm.CardSecurityCodeViewModel", ((Provider) (cardSecurityCodeProvider)));
    builder.put("com.calsalia.cocacolaswarm.dialogs.CartSelectAgeDialogViewModel", ((Provider) (cartSelectAgeDialogProvider)));
    // The browse-package CartViewModel is keyed here. The buy-package GroceriesCartViewModel and
    // the browse-package RestaurantCartViewModel have separate entries and separate ids (19 and
    // 41).
    builder.put("com.calsalia.cocacolaswarm.browse.vm.CartViewModel", ((Provider) (cartProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel", ((Provider) (categoriesProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel", ((Provider) (confirmOrderProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel", ((Provider) (confirmRestaurantOrderProvider)));
    builder.put("com.calsalia.cocacolaswarm.dialogs.DeleteAddressViewModel", ((Provider) (deleteAddressProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.DeliveryDetailViewModel", ((Provider) (deliveryDetailProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.DeliveryLowRatingViewModel", ((Provider) (deliveryLowRatingProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel", ((Provider) (discountsProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.ErrorMissingPriceViewModel", ((Provider) (errorMissingPriceProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.FirstBuyWithSolteFenViewModel", ((Provider) (firstBuyWithSolteFenProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.GroceriesCartViewModel", ((Provider) (groceriesCartProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.HomeActivityViewModel", ((Provider) (homeActivityProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.HomeDataViewModel", ((Provider) (homeDataProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesProblemViewModel", ((Provider) (homeGroceriesProblemProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesStockProblemViewModel", ((Provider) (homeGroceriesStockProblemProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesViewModel", ((Provider) (homeGroceriesProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel", ((Provider) (homeRestaurantsProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.HomeViewModel", ((Provider) (homeProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.gateways.vm.IngenicoCreditCardViewModel", ((Provider) (ingenicoCreditCardProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.gateways.vm.MPCreditCardViewModel", ((Provider) (mpCreditCardProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.MyDeliveriesViewModel", ((Provider) (myDeliveriesProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel", ((Provider) (nearbyStoresProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.OutOfCoverViewModel", ((Provider) (outOfCoverProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.PackDialogViewModel", ((Provider) (packDialogProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestAmountViewModel", ((Provider) (payMoneyRequestAmountProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestViewModel", ((Provider) (payMoneyRequestProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.pay.vm.PayWithSolteFenViewModel", ((Provider) (payWithSolteFenProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.PaymentMethodViewModel", ((Provider) (paymentMethodProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.ProfileViewModel", ((Provider) (profileProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RatingViewModel", ((Provider) (ratingProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.ReplaceCartViewModel", ((Provider) (replaceCartProvider)));
    builder.put("com.calsalia.cocacolaswarm.dialogs.ResendPhoneValidationViewModel", ((Provider) (resendPhoneValidationProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel", ((Provider) (restaurantCartProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RestaurantDeliveryDetailViewModel", ((Provider) (restaurantDeliveryDetailProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel", ((Provider) (restaurantPaymentMethodProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel", ((Provider) (restaurantProductProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RestaurantRatingViewModel", ((Provider) (restaurantRatingProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RestaurantSupportOptionsViewModel", ((Provider) (restaurantSupportOptionsProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel", ((Provider) (restaurantProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.RetryRestaurantPaymentViewModel", ((Provider) (retryRestaurantPaymentProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.SearchViewModel", ((Provider) (searchProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.SelectAddressViewModel", ((Provider) (selectAddressProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.StockProblemBrandsViewModel", ((Provider) (stockProblemBrandsProvider)));
    builder.put("com.calsalia.cocacolaswarm.browse.vm.StockProblemCategoriesViewModel", ((Provider) (stockProblemCategoriesProvider)));
    builder.put("com.calsalia.cocacolaswarm.buy.vm.SupportOptionsViewModel", ((Provider) (supportOptionsProvider)));
    builder.put("com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel", ((Provider) (userLoginProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.wabi.vm.ValidateMoneyRequestViewModel", ((Provider) (validateMoneyRequestProvider)));
    builder.put("com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel", ((Provider) (solteFenAuthProvider)));
    builder.put("com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel", ((Provider) (walletLoginProvider)));
    // The last of the 59 entries. The map's entry order follows the put calls, but lookups do not
    // depend on that order.
    builder.put("com.calsalia.cocacolaswarm.browse.vm.WelcomeActivityViewModel", ((Provider) (welcomeActivityProvider)));
    return builder.build();
  }

  /**
   * Creates the view model that belongs to {@code id}; the ids follow the order of the provider fields.
   */
  @SuppressWarnings("unchecked")
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The same object as parent.component. Cases read providers through either reference, and both
     * reach the same provider fields.
     */
    public final SwarmComponent component;

    /**
     * Provides the scope values (appModule, savedStateOwner) and is the argument every case passes
     * to the static provide methods that build per-view-model helpers.
     */
    public final AppViewModelComponent parent;

    /**
     * Fixed at construction and used only to pick the case in get(). Values outside 0 to 58 reach
     * the default branch.
     */
    public final int id;

    public SwitchingProvider(SwarmComponent component, AppViewModelComponent parent, int id) {
      this.component = component;
      this.parent = parent;
      this.id = id;
    }

    @Override
    public T get() {
      // Every case constructs a new view model and new helpers on each call, and nothing is cached
      // in this class. The unchecked cast to T is correct only while each provider field was
      // created with the id of its own class.
      switch (id) {
        case 0:
          // The ad banner view model takes the ad banner and location repositories plus six
          // per-call helpers, so none of those helper objects is shared with any other view model.
          return ((T) new AdBannerViewModel(component.adBannerRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideCartUseCase(parent), provideGroceriesCartUseCase(parent), provideCartAnalytics(parent), provideStoreLocator(parent), provideCartPricing(parent), provideLocationSearch(parent)));

        case 1:
          return ((T) new AddAddressMapViewModel(component.walletRepositoryProvider.get(), component.locationRepositoryProvider.get(), component.addressGeocoderProvider.get(), component.geocoderProvider.get(), component.userPrefsStorageProvider.get(), component.analyticsTrackerProvider.get()));

        case 2:
          return ((T) new AddNewCardViewModel(component.cardRepositoryProvider.get()));

        case 3:
          // Brands and categories (id 10) take the same nine arguments in the same order.
          // provideDeliveryAddressStore sits between the minimum-purchase holder and the flash
          // provider.
          return ((T) new BrandsViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideCartUseCase(parent), provideGroceriesCartUseCase(parent), provideCartAnalytics(parent), provideStoreLocator(parent), provideCartPricing(parent), provideDeliveryAddressStore(parent), provideLocationSearch(parent)));

        case 4:
          return ((T) new CancelDeliveryViewModel(component.deliveryRepositoryProvider.get()));

        case 5:
          // The local store comes from the static SwarmComponent.newLocalStore, which takes the
          // component itself rather than a provider field.
          return ((T) new CancelRestaurantDeliveryViewModel(component.orderSimulatorProvider.get(), SwarmComponent.newLocalStore(component)));

        case 6:
          // The card number view model receives its own auth helper, and so also its own payment
          // delegate and wallet balance source.
          return ((T) new CardNumberViewModel(component.paymentRepositoryProvider.get(), provideSolteFenAuthHelper(parent)));

        case 7:
          return ((T) new CardSecurityCodeViewModel(component.paymentRepositoryProvider.get()));

        case 8:
          return ((T) new CartSelectAgeDialogViewModel(SwarmComponent.newLocalStore(component)));

        case 9: {
          // The CartState and CartActions come from separate calls, so they are distinct objects
          // that wrap the same restaurantCartHelper.
          CartState restaurantCartUseCase = provideRestaurantCartUseCase(parent);
          CartActions restaurantCartPricing = provideRestaurantCartPricing(parent);
          GroceriesCartViewModel2 groceriesCartHelper = component.groceriesCartHelperProvider.get();
          // From here the case builds the repeat-order use case inline through parent.component,
          // which is the same object as component.
          AppModule module = parent.appModule;
          DeliveryRepository deliveryRepository = parent.component.deliveryRepositoryProvider.get();
          LocationRepository userLocation = parent.component.locationRepositoryProvider.get();
          CustomerLiveData localStore = SwarmComponent.newLocalStore(parent.component);
          // The module is checked only after both repositories and the local store have been
          // fetched, so those provider calls still happen when appModule is null.
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(deliveryRepository, "deliveryRepository");
          Intrinsics.checkNotNullParameter(userLocation, "userLocation");
          // The repeat-order use case is created only for this CartViewModel, from the delivery
          // repository, the user location and the local store fetched just above.
          RepeatOrderUseCaseImpl repeatOrderUseCase = new RepeatOrderUseCaseImpl(deliveryRepository, userLocation, localStore);
          // The delivery repository is fetched again here for the direct argument. Whether it is
          // the instance held by the use case depends on that provider's scope. savedStateOwner is
          // the handle shared across this scope.
          return ((T) new CartViewModel(restaurantCartUseCase, restaurantCartPricing, groceriesCartHelper, repeatOrderUseCase, component.analyticsTrackerProvider.get(), parent.savedStateOwner, component.deliveryRepositoryProvider.get(), component.orderSimulatorProvider.get(), component.locationRepositoryProvider.get()));
        }

        case 10:
          return ((T) new CategoriesViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideCartUseCase(parent), provideGroceriesCartUseCase(parent), provideCartAnalytics(parent), provideStoreLocator(parent), provideCartPricing(parent), provideDeliveryAddressStore(parent), provideLocationSearch(parent)));

        case 11:
          return ((T) new ConfirmOrderViewModel(SwarmComponent.newLocalStore(component), component.groceriesCartHelperProvider.get(), component.deliveryRepositoryProvider.get(), provideStoreLocator(parent), component.sharedPrefsProvider.get(), component.analyticsTrackerProvider.get(), component.locationRepositoryProvider.get()));

        case 12:
          // The restaurant cart helper reaches this view model three ways: directly, inside the
          // CartState and inside the CartActions. All three wrap the one object returned by
          // restaurantCartHelperProvider.
          return ((T) new ConfirmRestaurantOrderViewModel(component.orderSimulatorProvider.get(), component.locationRepositoryProvider.get(), SwarmComponent.newLocalStore(component), component.restaurantCartHelperProvider.get(), component.authSessionManagerProvider.get(), provideRestaurantCartUseCase(parent), provideRestaurantCartPricing(parent), component.restaurantRepositoryProvider.get()));

        case 13:
          return ((T) new DeleteAddressViewModel(component.walletRepositoryProvider.get()));

        case 14:
          return ((T) new DeliveryDetailViewModel(component.groceriesCartHelperProvider.get(), component.deliveryRepositoryProvider.get(), component.restaurantRepositoryProvider.get(), SwarmComponent.newLocalStore(component)));

        case 15:
          return ((T) new DeliveryLowRatingViewModel(SwarmComponent.newLocalStore(component), component.authRepositoryProvider.get()));

        case 16: {
          // applicationModule is read as an ImageLoader only so it can be null-checked, and the
          // view model never receives it. Id 54 follows the same pattern.
          ImageLoader imageLoader = component.applicationModule;
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
          Objects.requireNonNull(imageLoader);
          // A new CountryCodeStore is built around the application context for every
          // DiscountsViewModel.
          return ((T) new DiscountsViewModel(new CountryCodeStore(context), component.authRepositoryProvider.get(), component.locationRepositoryProvider.get(), component.storeWsManagerProvider.get()));
        }

        case 17:
          return ((T) new ErrorMissingPriceViewModel(component.groceriesCartHelperProvider.get()));

        case 18:
          return ((T) new FirstBuyWithSolteFenViewModel(component.restaurantRepositoryProvider.get()));

        case 19:
          // The groceries cart view model takes the groceries cart helper directly and also
          // through the PackCart, MinPurchaseInfoSource, PriceSource and FlashProvider built for
          // it.
          return ((T) new GroceriesCartViewModel(component.groceriesCartHelperProvider.get(), SwarmComponent.newLocalStore(component), component.storeWsManagerProvider.get(), component.analyticsTrackerProvider.get(), provideCartAnalytics(parent), provideStoreLocator(parent), provideCartPricing(parent), provideLocationSearch(parent)));

        case 20:
          // The home activity view model holds the groceries helper directly and the restaurant
          // helper through a CartState and CartActions pair.
          return ((T) new HomeActivityViewModel(component.groceriesCartHelperProvider.get(), provideRestaurantCartUseCase(parent), provideRestaurantCartPricing(parent)));

        case 21:
          return ((T) new HomeDataViewModel(component.locationRepositoryProvider.get(), component.userPrefsStorageProvider.get()));

        case 22:
          return ((T) new HomeGroceriesProblemViewModel(component.deliveryRepositoryProvider.get(), component.locationRepositoryProvider.get()));

        case 23:
          // Combines the delivery, catalog and location repositories with its own
          // StockProblemChecker, which uses the same catalog and location repositories again.
          return ((T) new HomeGroceriesStockProblemViewModel(component.deliveryRepositoryProvider.get(), component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideStockProblemChecker(parent)));

        case 24:
          // The largest constructor, with twelve arguments. It mixes a session store and a local
          // store from SwarmComponent with five per-call helpers: the pack list, pack cart,
          // minimum-purchase info, stock checker and flash provider.
          return ((T) new HomeGroceriesViewModel(component.locationRepositoryProvider.get(), component.catalogRepositoryProvider.get(), component.adBannerRepositoryProvider.get(), component.deliveryRepositoryProvider.get(), provideGroceriesCartUseCase(parent), provideCartAnalytics(parent), SwarmComponent.newSessionStore(component), provideCartPricing(parent), SwarmComponent.newLocalStore(component), component.authRepositoryProvider.get(), provideStockProblemChecker(parent), provideLocationSearch(parent)));

        case 25:
          return ((T) new HomeRestaurantsViewModel(component.orderSimulatorProvider.get(), component.locationRepositoryProvider.get(), SwarmComponent.newLocalStore(component), provideStockProblemChecker(parent)));

        case 26:
          // Takes the scope's shared SavedStateHandle, the same one id 9 receives, and its own
          // StockProblemChecker.
          return ((T) new HomeViewModel(component.locationRepositoryProvider.get(), parent.savedStateOwner, provideStockProblemChecker(parent)));

        case 27:
          return ((T) new IngenicoCreditCardViewModel(component.ingenicoRepositoryProvider.get()));

        case 28:
          return ((T) new MPCreditCardViewModel(component.cardTokenRepositoryProvider.get()));

        case 29:
          return ((T) new MyDeliveriesViewModel(component.groceriesCartHelperProvider.get(), component.deliveryRepositoryProvider.get(), component.orderSimulatorProvider.get(), SwarmComponent.newLocalStore(component)));

        case 30:
          return ((T) new NearbyStoresViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get()));

        case 31:
          // The out-of-cover view model gets a session store rather than a local store, from
          // SwarmComponent.newSessionStore.
          return ((T) new OutOfCoverViewModel(SwarmComponent.newSessionStore(component), component.locationRepositoryProvider.get()));

        case 32:
          // The pack dialog takes the pack list, pack cart and price source helpers, but no cart
          // button, minimum-purchase or flash helper.
          return ((T) new PackDialogViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideGroceriesCartUseCase(parent), provideCartAnalytics(parent), provideStoreLocator(parent)));

        case 33:
          return ((T) new PayMoneyRequestAmountViewModel(component.paymentRepositoryProvider.get()));

        case 34:
          // The auth helper is built before the payment repository lookup in this argument list,
          // because Java evaluates constructor arguments left to right.
          return ((T) new PayMoneyRequestViewModel(provideSolteFenAuthHelper(parent), component.paymentRepositoryProvider.get()));

        case 35:
          // Receives a payment delegate straight from provideWalletRepository, without the auth
          // helper, so no WalletBalanceSource is created for this view model.
          return ((T) new PayWithSolteFenViewModel(parent.provideWalletRepository()));

        case 36:
          return ((T) new PaymentMethodViewModel(component.groceriesCartHelperProvider.get()));

        case 37:
          return ((T) new ProfileViewModel(SwarmComponent.newLocalStore(component), component.authRepositoryProvider.get(), component.locationRepositoryProvider.get(), component.walletRepositoryProvider.get(), component.profileRepositoryHolderProvider.get()));

        case 38:
          return ((T) new RatingViewModel(component.deliveryRepositoryProvider.get()));

        case 39:
          // Pairs a groceries PackCart with restaurant CartActions and CartState, so replacing a
          // cart involves both the groceries cart helper and the restaurant cart helper.
          return ((T) new ReplaceCartViewModel(provideCartAnalytics(parent), provideRestaurantCartPricing(parent), provideRestaurantCartUseCase(parent)));

        case 40:
          return ((T) new ResendPhoneValidationViewModel(component.authRepositoryProvider.get()));

        case 41:
          // Receives the restaurant cart helper directly as well as through the CartActions and
          // CartState built for it. Note the CartActions argument comes before the CartState here,
          // the opposite order to id 9.
          return ((T) new RestaurantCartViewModel(component.orderSimulatorProvider.get(), component.restaurantCartHelperProvider.get(), provideRestaurantCartPricing(parent), provideRestaurantCartUseCase(parent), SwarmComponent.newLocalStore(component), component.storeWsManagerProvider.get(), component.locationRepositoryProvider.get(), component.restaurantRepositoryProvider.get(), component.analyticsTrackerProvider.get()));

        case 42:
          return ((T) new RestaurantDeliveryDetailViewModel(component.orderSimulatorProvider.get()));

        case 43:
          // Takes a CartState without any CartActions, plus its own auth helper, so it can read
          // the restaurant cart but gets no CartController.
          return ((T) new RestaurantPaymentMethodViewModel(component.orderSimulatorProvider.get(), component.locationRepositoryProvider.get(), provideRestaurantCartUseCase(parent), component.restaurantRepositoryProvider.get(), provideSolteFenAuthHelper(parent), component.analyticsTrackerProvider.get()));

        case 44:
          // CartActions again precedes CartState, as in ids 39 and 41. Swapping these arguments in
          // any constructor would not compile, since the two are different interfaces.
          return ((T) new RestaurantProductViewModel(component.orderSimulatorProvider.get(), provideRestaurantCartPricing(parent), provideRestaurantCartUseCase(parent), component.locationRepositoryProvider.get()));

        case 45:
          return ((T) new RestaurantRatingViewModel(component.ratingServiceProvider.get(), SwarmComponent.newLocalStore(component)));

        case 46:
          return ((T) new RestaurantSupportOptionsViewModel(SwarmComponent.newLocalStore(component), component.authRepositoryProvider.get(), component.orderSimulatorProvider.get()));

        case 47:
          return ((T) new RestaurantViewModel(component.analyticsTrackerProvider.get(), component.orderSimulatorProvider.get(), component.locationRepositoryProvider.get(), provideRestaurantCartUseCase(parent)));

        case 48:
          return ((T) new RetryRestaurantPaymentViewModel(component.orderSimulatorProvider.get(), provideSolteFenAuthHelper(parent)));

        case 49:
          // Search takes seven arguments. Unlike brands and categories, it takes no
          // MinPurchaseInfoSource and no FlashProvider.
          return ((T) new SearchViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideCartUseCase(parent), provideGroceriesCartUseCase(parent), provideCartAnalytics(parent), provideStoreLocator(parent), provideDeliveryAddressStore(parent)));

        case 50:
          return ((T) new SelectAddressViewModel(component.locationRepositoryProvider.get(), component.walletRepositoryProvider.get()));

        case 51:
          return ((T) new StockProblemBrandsViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideStockProblemChecker(parent)));

        case 52:
          // Takes a PackCart besides the stock checker, unlike the brands variant at id 51, which
          // has only repositories and the checker.
          return ((T) new StockProblemCategoriesViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get(), provideCartAnalytics(parent), provideStockProblemChecker(parent)));

        case 53:
          return ((T) new SupportOptionsViewModel(SwarmComponent.newLocalStore(component), component.authRepositoryProvider.get(), component.deliveryRepositoryProvider.get()));

        case 54: {
          // Same pattern as id 16: applicationModule is only null-checked, and a new
          // CountryCodeStore is made from the application context.
          ImageLoader imageLoader = component.applicationModule;
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationHolder);
          Objects.requireNonNull(imageLoader);
          return ((T) new UserLoginViewModel(new CountryCodeStore(context), component.authRepositoryProvider.get(), component.sharedPrefsProvider.get()));
        }

        case 55:
          return ((T) new ValidateMoneyRequestViewModel(component.moneyRequestSourceProvider.get()));

        case 56:
          // The auth view model takes the pay-auth repository together with its own auth helper,
          // and so also its own payment delegate and wallet balance source.
          return ((T) new SolteFenAuthViewModel(component.payAuthRepositoryProvider.get(), provideSolteFenAuthHelper(parent)));

        case 57:
          return ((T) new WalletLoginViewModel(component.walletRepositoryProvider.get()));

        case 58:
          return ((T) new WelcomeActivityViewModel(component.locationRepositoryProvider.get()));

        // Reached only when a provider was built with an id outside 0 to 58. The AssertionError
        // carries that id, which points to a mismatch between the constructor and the cases.
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Returns a new WPPaymentViewModelDelegate per call. contextModule is checked only so a missing logger
   * fails before the delegate is made. Used both directly for case 35 and inside
   * provideSolteFenAuthHelper.
   */
  public final PaymentDelegate provideWalletRepository() {
    // The logger is read before the repository lookup but checked after it, so the payment
    // repository provider is still called when contextModule is null.
    AppLogger module = this.contextModule;
    PaymentRepository repository = component.paymentRepositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    // A new delegate is returned on each call, so id 35 and every auth helper get separate
    // WPPaymentViewModelDelegate objects over the payment repository.
    return new WPPaymentViewModelDelegate(repository);
  }
}
