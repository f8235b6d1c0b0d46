/*
 * Fills the dependency fields of the app's fragments, dialogs and sheets from one shared singleton
 * component, and answers the view-model factory query through the activity component. Each
 * injecting method, whatever its name, reads providers on the singleton component and assigns the
 * results to public fields or a setter of the instance passed in. Most hand over only the
 * analytics tracker, while a few add the work manager, shared preferences or a connectivity
 * monitor. Methods with nothing to inject have empty bodies. A target's fields stay unset until
 * its method runs, so injection has to come before the target uses them.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.injection.AuthFragmentHost;
import app.login.ui.EnterPhoneFragment;
import app.login.ui.LoginFragment2;
import app.login.ui.PhoneValidationFragment;
import app.login.ui.RegisterFragment;

import app.restriction.ErrorDialogFragment;
import app.restriction.UpdateAppDialogFragment;

import app.ui.BrandFragment;
import app.ui.BrandRoomFragment;
import app.ui.CartClearedDialogFragment;
import app.ui.CashAmountDialogFragment;
import app.ui.ClosedRestaurantCartFragment;
import app.ui.ClosedStoresDialog;
import app.ui.HomeFragment;
import app.ui.HomeGroceriesFragment;
import app.ui.HomeGroceriesStockProblemFragment;
import app.ui.HomeRestaurantsFragment;
import app.ui.OutOfCoverFragment;
import app.ui.PackDialogFragment;
import app.ui.ProfileFragment;
import app.ui.ValidatePhoneDiscountFragment;
import app.ui.StockProblemBrandFragment;
import app.ui.StockProblemBrandRoomFragment;

import payment.ui.IngenicoCreditCardFragment;
import payment.ui.MercadoPagoCreditCardFragment;
import pay.ui.CardPaymentFragment;
import pay.ui.HostFragmentB;
import pay.ui.MoneyRequestPresenter;
import pay.ui.QrScannerFragment;
import pay.ui.RedeemerPaymentFragment;
import pay.ui.ScanCardFragment;

import app.ui2.AdministrativeCostDialog;
import app.dialogs.AskDateOfBirthDialog;
import app.dialogs.CancelDeliveryDialog;
import app.dialogs.ConfirmCancelDeliveryDialog;
import app.ui2.ConfirmOrderDialogFragment;
import app.ui2.ConfirmRestaurantOrderErrorDialog;
import app.ui2.DeliveriesFragment;
import app.ui2.DeliveryLowRatingDialog;
import app.ui2.EmptyCartDialog;
import app.ui2.FirstBuyWithQrDialog;
import app.ui2.GroceriesCartFragment;
import app.ui2.LimitSkuDialogFragment;
import app.ui2.MyDeliveriesFragment;
import app.ui2.MyDeliveriesFragment2;
import app.ui2.CancelDeliveryDialogFragment;
import app.ui2.ClearCartDialog;
import app.ui2.OrderErrorDialogFragment;
import app.ui2.OrderProductsDetailsDialog;
import app.ui2.PurchaseMinimumNotReachedDialog;
import app.ui2.RatingBottomSheetDialog;
import app.ui2.RatingDialogFragment;
import app.ui2.ReplaceCartDialog;
import app.ui2.RestaurantCartFragment;
import app.ui2.RestaurantClosedDialog;
import app.ui2.RestaurantDeliveryDetailDialog;
import app.ui2.RestaurantDiscountDialog;
import app.ui2.RestaurantInfoDialogFragment;
import app.ui2.RestaurantPaymentMethodDialog;
import app.ui2.RestaurantPaymentMethodFragment;
import app.ui2.RestaurantSupportOptionsDialog;
import app.ui2.SupportOptionsDialog;
import app.ui2.UnavailableProductsDialog;
import app.ui2.UpdateVersionDialog;

public final class SwarmComponentImpl extends AppComponentBase {
    /**
     * Source of every dependency assigned here; since each call goes through its providers,
     * whether two targets get the same tracker instance depends on how those providers are scoped.
     */
    public final SwarmComponent singletonComponent;

    /**
     * Only used to answer getHiltInternalFactoryFactory(), which is passed through to this component.
     */
    public final ConfirmOrderEvent activityComponent;

    /**
     * Stores both references without checks; a null singleton component would only surface as a
     * NullPointerException in the first method that reads one of its providers.
     */
    public SwarmComponentImpl(SwarmComponent singletonComponent,
            ConfirmOrderEvent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Despite its event-style name, this only injects: it sets the update-version dialog's tracker
     * and starts no action.
     */
    @Override
    public final void onOrderAction(UpdateVersionDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * This target calls its field analytics rather than analyticsHelper; each assignment here has
     * to match the target class's own field name.
     */
    @Override
    public final void injectConfirmOrderDialogFragment(ConfirmOrderDialogFragment fragment) {
        fragment.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * The tracker field belongs to a class in another package, so it must be public for this
     * assignment to compile.
     */
    @Override
    public final void onAction(LimitSkuDialogFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Runs no selection logic; calling it a second time just replaces the field with the result of
     * a fresh get().
     */
    @Override
    public final void onItemPicked(SupportOptionsDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Handles no search result; the stock-problem groceries fragment only receives its analytics
     * field.
     */
    @Override
    public final void onSearchResult(HomeGroceriesStockProblemFragment fragment) {
        fragment.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Takes the RegisterFragment from app.injection, written out in full because the imported
     * RegisterFragment from app.login.ui is a different class, handled by inject(RegisterFragment)
     * near the end.
     */
    @Override
    public final void injectRegisterFragment(app.injection.RegisterFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectPurchaseMinimumNotReachedDialog(PurchaseMinimumNotReachedDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Named like a pack callback, but it receives the closed-stores dialog and only fills its
     * analytics field.
     */
    @Override
    public final void onPackSelected(ClosedStoresDialog dialog) {
        dialog.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectOutOfCoverFragment(OutOfCoverFragment fragment) {
        fragment.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * One of several inject overloads; Java selects it from the argument's static type, so a
     * caller holding the fragment as a wider type would not reach this one.
     */
    @Override
    public final void inject(QrScannerFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectHomeFragment(HomeFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onEvent(HomeGroceriesFragment fragment) {
        // The groceries fragment names its field analyticsTracker, unlike the analyticsHelper or
        // analytics fields of most other targets.
        fragment.analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
        SharedPreferences preferences = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public final void injectDeliveryLowRatingDialog(DeliveryLowRatingDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectOrderErrorDialogFragment(OrderErrorDialogFragment fragment) {
        fragment.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Performs no navigation; it is only the injection entry for the closed-restaurant cart
     * fragment.
     */
    @Override
    public final void onNavigate(ClosedRestaurantCartFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectAdministrativeCostDialog(AdministrativeCostDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onChange(OrderProductsDetailsDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(CardPaymentFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * The phone-validation fragment is one of the few targets that also needs the work manager, so
     * it takes two provider reads instead of one.
     */
    @Override
    public final void inject(PhoneValidationFragment fragment) {
        fragment.workManager = singletonComponent.workManagerProvider.get();
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectErrorDialogFragment(ErrorDialogFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Updates nothing on screen; only the stock-problem brand room fragment's tracker field is
     * assigned.
     */
    @Override
    public final void onUpdate(StockProblemBrandRoomFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Receives the scan-card fragment itself, not a scan result, and only sets its tracker.
     */
    @Override
    public final void onCardScanned(ScanCardFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * An onAction overload; the argument's static type chooses between this, the
     * LimitSkuDialogFragment version and the RestaurantCartFragment version.
     */
    @Override
    public final void onAction(StockProblemBrandFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onSheetEvent(UnavailableProductsDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(ConfirmRestaurantOrderErrorDialog dialog) {
        dialog.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Not a lifecycle hook despite its name; the cart-cleared dialog's analytics field is filled
     * only if some caller invokes this.
     */
    @Override
    public final void onFragmentAttached(CartClearedDialogFragment fragment) {
        fragment.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectHomeRestaurantsFragment(HomeRestaurantsFragment fragment) {
        fragment.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Reads no result and returns nothing; the restaurant payment-method dialog only receives its
     * tracker.
     */
    @Override
    public final void onResult(RestaurantPaymentMethodDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * A second onEvent overload, picked over the HomeGroceriesFragment one when the argument is a
     * RestaurantClosedDialog.
     */
    @Override
    public final void onEvent(RestaurantClosedDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void bind(RatingDialogFragment dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectRestaurantDeliveryDetailDialog(RestaurantDeliveryDetailDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Holds the one body for DeliveriesFragment injection, reached from the interface side through
     * onSelected below.
     */
    public final void injectDeliveriesFragment(DeliveriesFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onSelected(DeliveriesFragment fragment) {
        // Delegating keeps a single place to change what a DeliveriesFragment receives.
        injectDeliveriesFragment(fragment);
    }

    @Override
    public final void injectCancelDeliveryDialog(CancelDeliveryDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectPackDialogFragment(PackDialogFragment dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Overloaded with the MyDeliveriesFragment version below; neither handles a selection, both
     * only set analyticsHelper.
     */
    @Override
    public final void onItemSelected(CashAmountDialogFragment dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onItemSelected(MyDeliveriesFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * The phone-entry fragment needs shared preferences as well as the tracker, each read from its
     * singleton provider on every call.
     */
    @Override
    public final void inject(EnterPhoneFragment fragment) {
        fragment.sharedPreferences = singletonComponent.sharedPrefsProvider.get();
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectConfirmCancelDeliveryDialog(ConfirmCancelDeliveryDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectRestaurantDiscountDialog(RestaurantDiscountDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(RestaurantPaymentMethodFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Not tied to any cart state; it only assigns the groceries cart fragment's tracker.
     */
    @Override
    public final void onCartReady(GroceriesCartFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectUpdateAppDialogFragment(UpdateAppDialogFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onAction(RestaurantCartFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(FirstBuyWithQrDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectProfileFragment(ProfileFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectReplaceCartDialog(ReplaceCartDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(RedeemerPaymentFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Sets three fields, the most of any method here; the connectivity monitor comes from a static
     * helper on SwarmComponent that takes the singleton component, not from a provider field.
     */
    @Override
    public final void injectRatingBottomSheetDialog(RatingBottomSheetDialog sheet) {
        sheet.connectionLiveData = SwarmComponent.connectivityMonitor(singletonComponent);
        sheet.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
        sheet.workManager = singletonComponent.workManagerProvider.get();
    }

    @Override
    public final void onListSelected(EmptyCartDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onUpdate(RestaurantSupportOptionsDialog dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Shares the onSelected name with the DeliveriesFragment overload, but assigns directly
     * instead of delegating.
     */
    @Override
    public final void onSelected(RestaurantInfoDialogFragment dialog) {
        dialog.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }


    /**
     * Answers by asking the activity component, so these targets get whatever factory that
     * component supplies; this is the only place activityComponent is read.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Takes no target, so nothing can be assigned and the body is empty.
     */
    @Override
    public final void inject() {}

    /**
     * This dialog receives the tracker through setCallback rather than a field, so whatever that
     * setter does also runs during injection.
     */
    @Override
    public final void injectAskDateOfBirthDialog(AskDateOfBirthDialog fragment) {
        fragment.setCallback(singletonComponent.analyticsTrackerProvider.get());
    }

    /**
     * Empty override: calling it changes no state in this component or elsewhere.
     */
    @Override
    public final void reload() {}

    @Override
    public final void injectAuthFragmentHost(AuthFragmentHost fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectBrandRoomFragment(BrandRoomFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void inject(LoginFragment2 fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }


    /**
     * Like the groceries fragment, this target names its field analyticsTracker.
     */
    @Override
    public final void onSelectionChanged(ValidatePhoneDiscountFragment fragment) {
        fragment.analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * This and the following no-argument overrides (injectDialogFragment, onRetry, finish,
     * refresh) have empty bodies, so calling any of them has no effect.
     */
    @Override
    public final void onRefresh() {}

    @Override
    public final void injectDialogFragment() {}

    @Override
    public final void onRetry() {}


    @Override
    public final void finish() {}


    @Override
    public final void refresh() {}


    @Override
    public final void injectIngenicoCreditCardFragment(IngenicoCreditCardFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectMercadoPagoCreditCardFragment(MercadoPagoCreditCardFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Start of another run of empty overrides, through injectInjectedBottomSheet; none of them
     * assigns anything.
     */
    @Override
    public final void injectActionFragment() {}

    @Override
    public final void injectFragment() {}

    @Override
    public final void injectPayFragment() {}

    @Override
    public final void injectPayFragmentI() {}

    @Override
    public final void injectSheetAction() {}

    @Override
    public final void injectLoginFragment() {}

    @Override
    public final void injectSheetFragment() {}

    /**
     * Receives a presenter but leaves it untouched, so its fields keep whatever values they
     * already had.
     */
    @Override
    public final void inject(MoneyRequestPresenter fragment) {}

    @Override
    public final void injectEmptyCartFragment() {}

    @Override
    public final void injectInjectedBottomSheet() {}

    /**
     * Assigns nothing, so this second deliveries fragment keeps whatever field values it already
     * had.
     */
    @Override
    public final void receive(MyDeliveriesFragment2 fragment) {
    }

    /**
     * A different class from the CancelDeliveryDialog handled by injectCancelDeliveryDialog; this
     * one names its field analytics.
     */
    @Override
    public final void injectCancelDeliveryDialogFragment(CancelDeliveryDialogFragment fragment) {
        fragment.analytics = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Empty body: the clear-cart dialog receives no dependency from this method.
     */
    @Override
    public final void injectClearCartDialog(ClearCartDialog dialog) {
    }

    @Override
    public final void injectBrandFragment(BrandFragment fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    /**
     * Both this and onCardSelected are empty overrides with no effect.
     */
    @Override
    public final void onReady() {}

    @Override
    public final void onCardSelected() {}

    /**
     * The app.login.ui RegisterFragment; like phone validation, it needs the work manager besides
     * the tracker.
     */
    @Override
    public final void inject(RegisterFragment fragment) {
        fragment.workManager = singletonComponent.workManagerProvider.get();
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void injectThirdFragment() {}

    @Override
    public final void inject(HostFragmentB fragment) {
        fragment.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
    }
}
