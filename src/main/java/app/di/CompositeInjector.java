/*
 * Joins the app's per-screen injector and callback interfaces with the Hilt activity component and
 * its view-model and fragment-builder entry points into one abstract type, so a single object can
 * serve each activity-scoped injection request. It declares no members. Its abstract methods come
 * from the listed interfaces, and a concrete subclass has to implement them. Code that holds an
 * activity's generated component can cast it to any of these interfaces, as the context listener
 * does with MainActivityInjector.
 */
package app.di;

import app.injection.AddCardActivityInjector;
import app.injection.AuthActivityInjector;

import app.login.ui.UserLoginActivityInjector;
import app.login.ui.WalletLoginInjector;

import app.ui.AdBannerListener;
import app.ui.BrandInjector;
import app.ui.CategoryCallback;
import app.ui.HomeActivityInjector;
import app.ui.Initializer;
import app.ui.NearbyStoresInjector;
import app.ui.PhoneDiscountListener;
import app.ui.SearchActivityListener;
import app.ui.StockProblemBrandInjector;
import app.ui.StockProblemListener;
import app.ui.WelcomeInjector;

import app.ui2.AddAddressMapInjector2;
import app.ui2.ConfirmOrderInjectable;
import app.ui2.ConfirmOrderInjector;
import app.ui2.DeliveryDetailInjector;
import app.ui2.DeliveryDetailInjector2;
import app.ui2.DeliveryMapInjectable;
import app.ui2.Dismissable;
import app.ui2.PaymentMethodInjector;
import app.ui2.Refreshable;
import app.ui2.RestaurantInjector;
import app.ui2.RestaurantProductInjector2;
import app.ui2.SelectAddressInjector;

import dagger.hilt.internal.GeneratedComponent;

import pay.ui.MoneyRequestActivityInjector;
import pay.ui.PayResultActivityInjector;

/**
 * Adding an interface to this list obliges each concrete subclass to implement its methods, or
 * that subclass will not compile.
 */
public abstract class CompositeInjector implements MainActivityInjector, AdBannerListener, BrandInjector, Initializer, CategoryCallback, HomeActivityInjector, NearbyStoresInjector, PhoneDiscountListener, SearchActivityListener, StockProblemBrandInjector, StockProblemListener, WelcomeInjector, AddAddressMapInjector2, ConfirmOrderInjectable, ConfirmOrderInjector, DeliveryDetailInjector2, Dismissable, DeliveryMapInjectable, PaymentMethodInjector, RestaurantInjector, DeliveryDetailInjector, Refreshable, RestaurantProductInjector2, SelectAddressInjector, WalletLoginInjector, UserLoginActivityInjector, AddCardActivityInjector, AuthActivityInjector, MoneyRequestActivityInjector, PayResultActivityInjector, dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
