/*
 * Routes LiveData updates for several screens and view models through one Observer: the
 * constructor stores an owner, a payload and a kind, and onChanged switches on the kind and casts
 * them along with the new value. Kinds 2 to 10 recompute a derived value from the payload view
 * model plus the incoming value and set it on the owner, which must be a MutableLiveData. The
 * remaining kinds update a category screen, feed paging data to an adapter, or publish the groups
 * shared by every cart pack. Kinds outside 0 to 11 ignore updates.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;

import android.content.Intent;

import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity;
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel;
import com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RetryRestaurantPaymentViewModel;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem;
import com.calsalia.cocacolaswarm.databinding.ActivityCategoryBinding;
import com.calsalia.cocacolaswarm.db.Category;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantProduct;
import com.calsalia.resto.vo.RestaurantCartItem;
import com.calsalia.resto.vo.RestaurantShoppingCart;
import com.calsalia.resto.vo.SimulateRestaurantOrderResult;
import com.calsalia.yopago.core.entities.Money;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics.events.AnalyticsEvent;
import analytics.events.EventFactory;
import app.browse.observers.CartButtonViewModel;
import app.browse.observers.RestaurantCartViewModel2;
import app.cart.CoroutineUtilsKt;
import app.restriction.GroceriesCartViewModel2;
import kotlin.jvm.internal.Intrinsics;
import app.net.Result;
import androidx.paging.PagingData;
import results.ResultUnwrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ObserverDispatcher implements Observer {

    /**
     * In kinds 2 to 10 this is the MutableLiveData that receives the derived value; in the other
     * kinds it is the activity or view model the branch acts on.
     */
    public final Object owner;
    public final Object payload;
    /**
     * Selects the branch; values 0 to 11 are handled and any other value drops the update.
     */
    public final int kind;


    public ObserverDispatcher(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CategoryActivity categoryActivity = (CategoryActivity) owner;
                String categoryId = (String) payload;
                // Only a Success result is acted on; any other Result leaves the screen unchanged.
                Result<Category> result = (Result<Category>) value;
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(categoryId, "$categoryId");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Category unwrap = (Category) ResultUnwrapper.dataOrNull(result);
                if (result instanceof Result.Success) {
                    if (unwrap != null) {
                        // A missing category_position extra gives -1, which is logged as a null
                        // position; position 4 is logged as 4.
                        int intExtra = categoryActivity.getIntent().getIntExtra("category_position", -1);
                        // The event also carries the category id, the category's name and its
                        // total pack count.
                        categoryActivity.getAnalyticsHelper().logEvent(EventFactory.INSTANCE.viewCategoryEvent(categoryId, unwrap.getName(), intExtra == -1 ? null : Integer.valueOf(intExtra), unwrap.getPacks().getTotal()));
                        ActivityCategoryBinding activityCategoryBinding = categoryActivity.binding;
                        if (activityCategoryBinding != null) {
                            activityCategoryBinding.txtTitle.setText(unwrap.getName());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A success that carries no category logs an unknown-error event and sends
                        // the user to the home screen with fixed intent flags.
                        categoryActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "UnknownErrorLoadingCategory", new Bundle()));
                        Intent intent = new Intent(categoryActivity, HomeActivity.class);
                        intent.setFlags(268468224);
                        categoryActivity.startActivity(intent);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                StockProblemCategoryActivity stockProblemCategoryActivity = (StockProblemCategoryActivity) owner;
                PackAdapter2 packAdapter2 = (PackAdapter2) payload;
                PagingData screenState = (PagingData) value;
                int requestCodeDefault = StockProblemCategoryActivity.requestCodeDefault;
                Intrinsics.checkNotNullParameter(stockProblemCategoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(packAdapter2, "$adapterPacks");
                // Paging data is submitted against the activity's lifecycle, so the adapter stops
                // collecting it once that lifecycle is destroyed.
                packAdapter2.submitData(stockProblemCategoryActivity.getLifecycle(), screenState);
                return;
            }
            case 2: {
                CartButtonViewModel cartButtonViewModel = (CartButtonViewModel) payload;
                ((MutableLiveData) owner).setValue(cartButtonViewModel.buildButton(cartButtonViewModel.cart.isCartEmpty(), (Boolean) value, (String) cartButtonViewModel.location.getValue(), cartButtonViewModel.source));
                return;
            }
            case 3: {
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) payload;
                ((MutableLiveData) owner).setValue(categoriesViewModel.buildPackItems((Boolean) value, (List) categoriesViewModel.packsByCategory.getValue(), (HashSet) categoriesViewModel.pricing.getValue()));
                return;
            }
            case 4: {
                NearbyStoresViewModel nearbyStoresViewModel = (NearbyStoresViewModel) payload;
                ((MutableLiveData) owner).setValue(Boolean.valueOf(Intrinsics.areEqual(nearbyStoresViewModel.storesB.getLoadingState().getValue(), Boolean.TRUE) || Intrinsics.areEqual(nearbyStoresViewModel.storesC.getLoadingState().getValue(), Boolean.TRUE) || Intrinsics.areEqual((Boolean) value, Boolean.TRUE)));
                return;
            }
            case 5: {
                RestaurantCartViewModel2 restaurantCartViewModel2 = (RestaurantCartViewModel2) payload;
                Map<Integer, RestaurantCartItem> cartItems = restaurantCartViewModel2.getCartItems().getValue();
                ((MutableLiveData) owner).setValue(restaurantCartViewModel2.buildCart(CollectionsKt.toList((cartItems == null ? (Map) MapsKt.emptyMap() : cartItems).values()), restaurantCartViewModel2.getSelectedAddress() == null ? null : restaurantCartViewModel2.getSelectedAddress().toAddressInput(), restaurantCartViewModel2.getCartRepository().getCustomerId()));
                return;
            }
            case 6: {
                RestaurantCartViewModel restaurantCartViewModel = (RestaurantCartViewModel) payload;
                Result simulation = (Result) restaurantCartViewModel.getSimulatedOrder().getValue();
                SimulateRestaurantOrderResult orderResult = simulation == null ? null : (SimulateRestaurantOrderResult) ResultUnwrapper.dataOrNull(simulation);
                // Only a simulated shopping cart is passed on
                RestaurantShoppingCart shoppingCart = orderResult instanceof RestaurantShoppingCart ? (RestaurantShoppingCart) orderResult : null;
                // The incoming value is the restaurant Result; a restaurant with no data counts as
                // closed, so buildCartItems receives false.
                Restaurant restaurant = (Restaurant) ResultUnwrapper.dataOrNull((Result) value);
                ((MutableLiveData) owner).setValue(restaurantCartViewModel.buildCartItems(shoppingCart, restaurant != null && restaurant.isOpen()));
                return;
            }
            case 7: {
                ConfirmRestaurantOrderViewModel confirmRestaurantOrderViewModel = (ConfirmRestaurantOrderViewModel) payload;
                ((MutableLiveData) owner).setValue(Boolean.valueOf(Intrinsics.areEqual(confirmRestaurantOrderViewModel.paymentSelector.getLoadingState().getValue(), Boolean.TRUE) || Intrinsics.areEqual((Boolean) confirmRestaurantOrderViewModel.isLoading().getValue(), Boolean.TRUE) || Intrinsics.areEqual((Boolean) value, Boolean.TRUE)));
                return;
            }
            case 8: {
                RestaurantProductViewModel restaurantProductViewModel = (RestaurantProductViewModel) payload;
                Result productResult = (Result) restaurantProductViewModel.getProduct().getValue();
                // The incoming value is the quantity; the product stays null until its Result has
                // data, and the current modifier selections are passed as they stand.
                RestaurantProduct product = productResult == null ? null : (RestaurantProduct) ResultUnwrapper.dataOrNull(productResult);
                ((MutableLiveData) owner).setValue(restaurantProductViewModel.refreshPriceBadge(product, (Integer) value, restaurantProductViewModel.getModifierSelections().getValue()));
                return;
            }
            case 9: {
                RestaurantViewModel restaurantViewModel = (RestaurantViewModel) payload;
                Map map = (Map) value;
                Result productsResult = (Result) restaurantViewModel.getRestaurantProducts().getValue();
                // Products come from the view model's current result; a missing result or one
                // without data gives an empty product list and so an empty item list.
                List<RestaurantProduct> orEmpty = productsResult == null ? null : (List) ResultUnwrapper.dataOrNull(productsResult);
                if (orEmpty == null) {
                    orEmpty = (List) CollectionsKt.emptyList();
                }
                ArrayList arrayList = new ArrayList();
                // Each category title is added once, ahead of its first product
                for (RestaurantProduct restaurantProduct : orEmpty) {
                    RestaurantProductListItem.Title title = new RestaurantProductListItem.Title(restaurantProduct.getCategoryName());
                    // contains scans the whole list and depends on Title equality; products in
                    // Drinks, Food, Drinks give Drinks title, product, Food title, product,
                    // product, so the third product follows the Food title.
                    if (!arrayList.contains(title)) {
                        arrayList.add(title);
                    }
                    arrayList.add(new RestaurantProductListItem.Product(restaurantProduct, restaurantViewModel.quantityOf(restaurantProduct.getId())));
                }
                ((MutableLiveData) owner).setValue(arrayList);
                return;
            }
            case 10: {
                RetryRestaurantPaymentViewModel retryRestaurantPaymentViewModel = (RetryRestaurantPaymentViewModel) payload;
                ((MutableLiveData) owner).setValue(Boolean.valueOf(Intrinsics.areEqual(retryRestaurantPaymentViewModel.isRetryEnabled().getValue(), Boolean.TRUE) || Intrinsics.areEqual((Boolean) value, Boolean.TRUE)));
                return;
            }
            case 11: {
                GroceriesCartViewModel2 groceriesCartViewModel2 = (GroceriesCartViewModel2) owner;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) payload;
                Result<CartInfo> info = (Result<CartInfo>) value;
                Intrinsics.checkNotNullParameter(groceriesCartViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");
                CartInfo cartInfo = info == null ? null : (CartInfo) ResultUnwrapper.dataOrNull(info);
                List unwrap = cartInfo == null ? null : cartInfo.getPacks();
                // An empty cart publishes an empty set; otherwise a missing pack list publishes
                // nothing and the mediator keeps its previous value.
                if (groceriesCartViewModel2.isCartEmpty()) {
                    mediatorLiveData.setValue(new HashSet());
                    return;
                } else if (unwrap == null) {
                    return;
                } else {
                    // Keeps only the groups shared by every pack in the cart
                    HashSet hashSet = new HashSet();
                    boolean first = true;
                    // The first pack seeds the set and each later pack narrows it; packs with
                    // groups {a, b} and {b, c} give {b}, and an empty pack list gives an empty
                    // set.
                    for (Pack pack : (List<Pack>) unwrap) {
                        if (first) {
                            hashSet.addAll(pack.getGroups());
                            first = false;
                        } else {
                            hashSet.retainAll(pack.getGroups());
                        }
                    }
                    mediatorLiveData.setValue(hashSet);
                    return;
                }
            }
            default: {
                return;
            }
        }
    }
}
