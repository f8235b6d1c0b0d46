/*
 * Turns LiveData emissions into UI updates, analytics events or recomputed LiveData values, with
 * onChanged picking one of sixteen bodies by caseId (0 to 14, plus a default). The two captured
 * objects, owner and extra, are cast to different types in each body, so the caseId passed to the
 * constructor must match what those objects are. Most bodies read the current values of other
 * LiveData on a view model, combine them with the new emission and push the result into a
 * MediatorLiveData. Cases 0 to 2 instead drive a fragment or activity directly: they set titles,
 * log view events or show error dialogs.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity;
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeViewModel;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantDeliveryDetailViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel;
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable;
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderMissingItem;
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderResult;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantMinimumNotReached;
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason;
import com.calsalia.cocacolaswarm.databinding.ActivityStockProblemCategoryBinding;
import com.calsalia.cocacolaswarm.db.Brand;
import com.calsalia.cocacolaswarm.db.Category;
import com.calsalia.cocacolaswarm.db.CustomerCancellationReasonOutput;
import com.calsalia.cocacolaswarm.db.Item;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.vo.RestaurantCartItem;
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason;
import com.calsalia.resto.vo.RestaurantId;
import com.calsalia.wabi.shareddb.TotalResponse;
import com.calsalia.yopago.core.entities.Money;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.Observer;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import analytics.events.EventFactory;
import app.net.Result;
import app.restriction.ErrorDialogFragment;
import app.restriction.GroceriesCartViewModel2;
import app.payment2.WPPaymentViewModelDelegate;
import app.browse.observers.PackListMediator;
import app.browse.observers.RestaurantCartViewModel2;
import results.ResultUnwrapper;

public final class ChangeObserver implements Observer {
   /**
    * The first captured object: a fragment, activity, view model or mediator, depending on caseId;
    * extra is the second one, cast per case in the same way.
    */
   public final Object owner;
   public final Object extra;
   // Selects which observer body runs in onChanged.
   public final int caseId;

   @Override
   public final void onChanged(Object p) {
      // Every branch returns, so exactly one body runs for each emission; any caseId above 14
      // falls to the default payment body.
      switch (this.caseId) {
         case 0: {
            // Brand screen result: Error or Offline shows an error dialog that carries the intent,
            // Success without a brand starts the intent directly, Success with a brand logs a view
            // event and sets the title, and any other Result type does nothing.
            StockProblemBrandFragment fragment = (StockProblemBrandFragment)this.owner;
            Intent intent = (Intent)this.extra;
            Result result = (Result)p;
            StockProblemBrandFragment.Companion companion = StockProblemBrandFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(intent, "$intent");
            Intrinsics.checkNotNullExpressionValue(result, "r");
            Brand brand = (Brand) ResultUnwrapper.dataOrNull(result);
            // A Success whose data is null lands here too, which is why the inner check tests
            // Success together with a null brand.
            if (!(result instanceof Result.Success) || brand == null) {
               if (!(result instanceof Result.Error) && !(result instanceof Result.Offline)) {
                  if (result instanceof Result.Success && brand == null) {
                     fragment.startActivity(intent);
                  }

                  return;
               }

               // The last argument, true, is passed for both the Error and the Offline result.
               ErrorDialogFragment.Launcher launcher = ErrorDialogFragment.Launcher;
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
               launcher.showErrorWithIntent(childFragmentManager, R.string.generic_error_title, intent, true);
               return;
            }

            // The tracker is checked before the arguments are read, so a missing tracker fails
            // first, with the property name in the message.
            AnalyticsTracker tracker = fragment.analyticsHelper;
            if (tracker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
               throw null;
            }

            EventFactory factory = EventFactory.INSTANCE;
            String id = brand.getId();
            String name = brand.getName();
            Bundle arguments = fragment.requireArguments();
            // The fragment's arguments must hold "from_screen"; a missing value throws rather than
            // logging an event without a source screen.
            String fromScreen = arguments.getString("from_screen");
            if (fromScreen == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }

            // Differs from case 1 only in the false passed here; case 1 passes true.
            tracker.logEvent(factory.viewBrandEvent(id, name, false, fromScreen));
            fragment.getBinding().txtTitle.setText(brand.getName());
            return;
         }

         case 1: {
            // Same flow as case 0, but for the room variant of the brand fragment.
            StockProblemBrandRoomFragment fragment = (StockProblemBrandRoomFragment)this.owner;
            Intent intent = (Intent)this.extra;
            Result result = (Result)p;
            StockProblemBrandRoomFragment.Companion companion = StockProblemBrandRoomFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(intent, "$intent");
            Intrinsics.checkNotNullExpressionValue(result, "r");
            Brand brand = (Brand) ResultUnwrapper.dataOrNull(result);
            if (!(result instanceof Result.Success) || brand == null) {
               if (!(result instanceof Result.Error) && !(result instanceof Result.Offline)) {
                  if (result instanceof Result.Success && brand == null) {
                     fragment.startActivity(intent);
                  }

                  return;
               }

               ErrorDialogFragment.Launcher launcher = ErrorDialogFragment.Launcher;
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
               launcher.showErrorWithIntent(childFragmentManager, R.string.generic_error_title, intent, true);
               return;
            }

            AnalyticsTracker tracker = fragment.analyticsHelper;
            if (tracker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
               throw null;
            }

            EventFactory factory = EventFactory.INSTANCE;
            String id = brand.getId();
            String name = brand.getName();
            Bundle arguments = fragment.requireArguments();
            String fromScreen = arguments.getString("from_screen");
            if (fromScreen == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }

            tracker.logEvent(factory.viewBrandEvent(id, name, true, fromScreen));
            fragment.getBinding().txtTitle.setText(brand.getName());
            return;
         }

         case 2: {
            StockProblemCategoryActivity activity = (StockProblemCategoryActivity)this.owner;
            PacksQuantityAdapter adapter = (PacksQuantityAdapter)this.extra;
            Result result = (Result)p;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "$adapterPacksQuantity");
            Intrinsics.checkNotNullExpressionValue(result, "r");
            Category category = (Category) ResultUnwrapper.dataOrNull(result);
            // Only a Success result touches the title or the error dialog; Error, Offline and any
            // other type still reach the adapter update below.
            if (result instanceof Result.Success) {
               if (category != null) {
                  // A missing "category_position" extra gives the default -1, which is logged as
                  // null rather than as a position. For example, position 3 is logged as 3, and no
                  // extra is logged as null.
                  int position = activity.getIntent().getIntExtra("category_position", -1);
                  AnalyticsTracker tracker = activity.analyticsHelper;
                  if (tracker == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                     throw null;
                  }

                  // The last argument is the category's pack total, the same value later handed to
                  // the adapter.
                  tracker.logEvent(EventFactory.INSTANCE.viewCategoryEvent(category.getId(), category.getName(), position == -1 ? null : Integer.valueOf(position), category.getPacks().getTotal()));
                  ActivityStockProblemCategoryBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  binding.txtTitle.setText(category.getName());
               } else {
                  // A Success with no category sends the user home: the error dialog carries an
                  // intent for HomeActivity, and false is passed here where cases 0 and 1 pass
                  // true.
                  Intent homeIntent = new Intent(activity, HomeActivity.class);
                  homeIntent.setFlags(268468224);
                  ErrorDialogFragment.Launcher launcher = ErrorDialogFragment.Launcher;
                  FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                  launcher.showErrorWithIntent(supportFragmentManager, R.string.error_description, homeIntent, false);
               }
            }

            TotalResponse packs;
            Integer total;
            // Runs for every result type, so the quantity is reset to null whenever the category
            // or its packs are absent, for example on an error.
            if (category != null && (packs = category.getPacks()) != null) {
               total = packs.getTotal();
            } else {
               total = null;
            }
            // The adapter is updated even after the error dialog is shown.
            adapter.setQuantity(total);
            return;
         }

         case 3: {
            CartViewModel viewModel = (CartViewModel)this.owner;
            androidx.lifecycle.MediatorLiveData mediator = (androidx.lifecycle.MediatorLiveData)this.extra;
            Result result = (Result)p;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(mediator, "$this_apply");
            Intrinsics.checkNotNullExpressionValue(result, "it");
            // Repeat-order result: an all-missing result only flags the cart, while a success
            // rebuilds the cart from the repeated delivery and records which items were left out.
            RepeatOrderResult repeatResult = (RepeatOrderResult) ResultUnwrapper.dataOrNull(result);
            if (repeatResult != null) {
               // No cart rebuild happens in this branch; it logs the event, sets the missing-items
               // flag and ends the loading state, while the success branch leaves the loading
               // state untouched.
               if (repeatResult instanceof RepeatOrderResult.RepeatOrderAllItemsAreMissing) {
                  List<RepeatOrderMissingItem> missingItems = ((RepeatOrderResult.RepeatOrderAllItemsAreMissing)repeatResult).getMissingItems();
                  AnalyticsTracker tracker = viewModel.getAnalyticsHelper();
                  int missingCount = missingItems.size();
                  // The missing items' SKUs are gathered into a list and serialised to a JSON
                  // array string with Gson, so the event carries them as one string value.
                  ArrayList skus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missingItems, 10));
                  Iterator<RepeatOrderMissingItem> iterator = missingItems.iterator();
                  while (iterator.hasNext()) {
                     skus.add(iterator.next().getSku());
                  }

                  Pair[] params = new Pair[2];
                  params[0] = new Pair<>("total_products_amount", Integer.valueOf(missingCount));
                  String skusJson = new com.google.gson.Gson().toJson(skus);
                  params[1] = new Pair<>("unavailable_products_in_the_cart", skusJson);
                  Bundle bundle = BundleKt.bundleOf(params);
                  // Both the event-name strings and the parameter bundle are passed twice, once in
                  // each position the constructor takes them.
                  tracker.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "CantRepeatOrder", bundle, null, new Bundle(), "CantRepeatOrder", bundle));
                  viewModel.getGroceriesCart().updateMissingItemsFlag(true);
                  viewModel.getLoading().getLoadingState().setValue(Boolean.FALSE);
               } else if (repeatResult instanceof RepeatOrderResult.RepeatOrderSuccess) {
                  // The existing cart is cleared before the new counts are set below, so the
                  // repeated order replaces the cart's contents rather than merging with them.
                  viewModel.getGroceriesCart().clearCart();
                  viewModel.clear();
                  RepeatOrderResult.RepeatOrderSuccess success = (RepeatOrderResult.RepeatOrderSuccess)repeatResult;
                  List missingItems = success.getMissingItems();
                  List<Item> packs = success.getDelivery().getPacks();
                  // The partial-availability event is logged only when some items are missing; a
                  // full repeat logs nothing.
                  if (!missingItems.isEmpty()) {
                     AnalyticsTracker tracker = viewModel.getAnalyticsHelper();
                     int missingCount = missingItems.size();
                     // The total counts both the repeated packs and the missing items. For
                     // example, 4 packs delivered with 2 missing logs 2 unavailable out of 6.
                     int totalCount = packs.size() + missingItems.size();
                     ArrayList skus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missingItems, 10));
                     Iterator iterator = missingItems.iterator();
                     while (iterator.hasNext()) {
                        skus.add(((RepeatOrderMissingItem)iterator.next()).getSku());
                     }

                     Pair[] params = new Pair[3];
                     params[0] = new Pair<>("unavailable_products_amount", Integer.valueOf(missingCount));
                     params[1] = new Pair<>("total_products_amount", Integer.valueOf(totalCount));
                     String skusJson = new com.google.gson.Gson().toJson(skus);
                     params[2] = new Pair<>("unavailable_products_in_the_cart", skusJson);
                     Bundle bundle = BundleKt.bundleOf(params);
                     tracker.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "SomeProductsAreNotAvailable", bundle, null, new Bundle(), "SomeProductsAreNotAvailable", bundle));
                  }

                  GroceriesCartViewModel2 cart = viewModel.getGroceriesCart();
                  // The map is presized from the pack count with a floor of 16 entries;
                  // LinkedHashMap keeps the delivery's pack order, and a duplicate pack id keeps
                  // only its last quantity.
                  int expectedSize = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(packs, 10));
                  int capacity = expectedSize < 16 ? 16 : expectedSize;
                  Map<String, Integer> quantities = new LinkedHashMap<>(capacity);
                  for (Item item : packs) {
                     quantities.put(item.getPack().getId(), item.getQuantity());
                  }

                  // Counts are replaced only when they differ from the current map; the
                  // replacement also resets the missing-items pair to no list and a false flag.
                  if (!Intrinsics.areEqual(quantities, cart.getItemCounts().getValue())) {
                     cart.getItemCounts().setValue(quantities);
                     cart.getMissingItems().setValue(new Pair<>(null, Boolean.FALSE));
                  }

                  // This always runs on success: the missing list becomes the new items while the
                  // current flag is kept, and the flag defaults to false when no pair exists yet.
                  androidx.lifecycle.MutableLiveData<Pair<List<RepeatOrderMissingItem>, Boolean>> missingLiveData = cart.getMissingItems();
                  Pair<List<RepeatOrderMissingItem>, Boolean> current = missingLiveData.getValue();
                  Pair updated;
                  if (current != null) {
                     updated = new Pair<>(missingItems, current.getSecond());
                  } else {
                     updated = new Pair<>(missingItems, Boolean.FALSE);
                  }

                  missingLiveData.setValue(updated);
               }
            }

            // Stops following the repeat-delivery source after any non-null repeat result,
            // including the all-missing case.
            if ((RepeatOrderResult) ResultUnwrapper.dataOrNull(result) != null) {
               // Removing the source ends this observer's part in the mediator, so later
               // repeat-delivery emissions are ignored.
               mediator.removeSource(viewModel.getRepeatDelivery());
            }
            return;
         }

         case 4: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            HomeViewModel viewModel = (HomeViewModel)this.extra;
            Result result = (Result)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // The screen data is rebuilt from the new result and the current screen value, which
            // may be null.
            liveData.setValue(viewModel.buildScreenData(result, (Integer)viewModel.currentScreen.getValue()));
            return;
         }

         case 5: {
            PackListMediator mediator = (PackListMediator)this.owner;
            kotlin.jvm.functions.Function1 transformation = (kotlin.jvm.functions.Function1)this.extra;
            Intrinsics.checkNotNullParameter(mediator, "this$0");
            Intrinsics.checkNotNullParameter(transformation, "$transformation");
            // Applies the captured transformation to the raw emission, expects a List back, and
            // converts it to items for the pack LiveData.
            mediator.packs.setValue(mediator.toItems((List)transformation.invoke(p)));
            return;
         }

         case 6: {
            RestaurantCartViewModel2 state = (RestaurantCartViewModel2)this.owner;
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.extra;
            SelectedAddress address = (SelectedAddress)p;
            Intrinsics.checkNotNullParameter(state, "this$0");
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            state.setSelectedAddress(address);
            Map<Integer, RestaurantCartItem> cartItems = state.getCartItems().getValue();
            // Stores the new address before rebuilding the cart from the current cart items. A
            // null items map becomes an empty list, a null address gives a null address input, and
            // a missing repository value gives a null customer id.
            liveData.setValue(state.buildCart(CollectionsKt.toList((cartItems == null ? MapsKt.<Integer, RestaurantCartItem>emptyMap() : cartItems).values()), address != null ? address.toAddressInput() : null, state.getCartRepository().getValue() != null ? state.getCartRepository().getValue().getCustomerId() : null));
            return;
         }

         case 7: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            RestaurantCartViewModel viewModel = (RestaurantCartViewModel)this.extra;
            Result result = (Result)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // Bundles the new result with the current minimum-not-reached and no-rider values,
            // either of which may be null.
            liveData.setValue(new RestaurantCartViewModel.CartData(result, (RestaurantMinimumNotReached)viewModel.getMinimumNotReached().getValue(), (NoRiderAvailable)viewModel.getNoRiderAvailable().getValue()));
            return;
         }

         case 8: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            CancelRestaurantDeliveryViewModel viewModel = (CancelRestaurantDeliveryViewModel)this.extra;
            Result result = (Result)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "r");
            Iterable reasons = (List) ResultUnwrapper.dataOrNull(result);
            ArrayList selectableReasons;
            if (reasons != null) {
               selectableReasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
               for (RestaurantCustomerCancellationReason reason : (Iterable<RestaurantCustomerCancellationReason>)reasons) {
                  SelectableCancelReason selected;
                  // Each reason is marked selected when its key equals the key of the currently
                  // selected reason; with no selection it is compared against null. A result
                  // without data publishes null instead of an empty list.
                  selectableReasons.add(new SelectableCancelReason(reason.getValue(), reason.getReasonKey(), Intrinsics.areEqual(reason.getReasonKey(), (selected = viewModel.getSelectedReason().getValue()) != null ? selected.getReasonKey() : null)));
               }
            } else {
               selectableReasons = null;
            }

            liveData.setValue(selectableReasons);
            return;
         }

         case 9: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            ConfirmRestaurantOrderViewModel viewModel = (ConfirmRestaurantOrderViewModel)this.extra;
            Result result = (Result)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Double amount = viewModel.getAmount().getValue();
            // A missing amount is published as 0.0 alongside the result.
            Double value = amount == null ? Double.valueOf(0.0) : amount;

            liveData.setValue(new Pair<>(value, result));
            return;
         }

         case 10: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            RestaurantDeliveryDetailViewModel viewModel = (RestaurantDeliveryDetailViewModel)this.extra;
            Result result = (Result)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Result deliveryResult = (Result)viewModel.getDelivery().getValue();
            RestaurantDelivery delivery = deliveryResult != null ? (RestaurantDelivery) ResultUnwrapper.dataOrNull(deliveryResult) : null;
            Intrinsics.checkNotNullExpressionValue(result, "it");
            Boolean loaded = (Boolean) ResultUnwrapper.dataOrNull(result);
            // When the result has no Boolean data, for example on an error, the flag defaults to
            // true; the delivery is null unless the delivery LiveData holds a result with data.
            Boolean flag = loaded != null ? loaded.booleanValue() : true;

            liveData.setValue(new Pair<>(delivery, flag));
            return;
         }

         case 11: {
            RestaurantProductViewModel viewModel = (RestaurantProductViewModel)this.owner;
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.extra;
            List items = (List)p;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Map<String, Integer> selections = viewModel.getModifierSelections().getValue();
            List productItems = (List)viewModel.getProductItems().getValue();
            Pair selection = viewModel.getProductSelection().getValue();
            RestaurantId restaurantId;
            String restaurant;
            if (selection != null && (restaurantId = (RestaurantId)selection.getFirst()) != null) {
               restaurant = restaurantId.getRestaurantId();
            } else {
               restaurant = null;
            }
            // Publishes only when modifier selections, product items and a restaurant id are all
            // present; otherwise the mediator keeps its previous value.
            if (selections != null && productItems != null && restaurant != null) {
               Intrinsics.checkNotNullExpressionValue(items, "it");
               liveData.setValue(viewModel.findModifierLocation(items, selections, productItems, restaurant));
            }
            return;
         }

         case 12: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            RestaurantViewModel viewModel = (RestaurantViewModel)this.extra;
            String selectedCategory = (String)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Map counts = (Map)viewModel.getCategoryCounts().getValue();
            if (counts == null) {
               counts = MapsKt.emptyMap();
            }

            ArrayList categories = new ArrayList<>(counts.size());
            for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet()) {
               // One header item is built per category count, and only the entry whose key equals
               // the emitted category is marked selected. A null counts map gives an empty list.
               categories.add(new RestaurantHeaderItem.RestaurantCategoryItem((String)entry.getKey(), ((Number)entry.getValue()).intValue(), Intrinsics.areEqual(entry.getKey(), selectedCategory)));
            }

            liveData.setValue(categories);
            return;
         }

         case 13: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            CancelDeliveryViewModel viewModel = (CancelDeliveryViewModel)this.extra;
            SelectableCancelReason selected = (SelectableCancelReason)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Result reasonsResult = (Result)viewModel.getCancelResult().getValue();
            Iterable reasons;
            ArrayList selectableReasons;
            // Mirrors case 8, but here the selection comes from the emission and the reasons from
            // the view model's cancel result; a missing result or missing data publishes null.
            if (reasonsResult != null && (reasons = (List) ResultUnwrapper.dataOrNull(reasonsResult)) != null) {
               selectableReasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
               for (CustomerCancellationReasonOutput output : (Iterable<CustomerCancellationReasonOutput>)reasons) {
                  selectableReasons.add(new SelectableCancelReason(output.getValue(), output.getReasonKey(), Intrinsics.areEqual(output.getReasonKey(), selected.getReasonKey())));
               }
            } else {
               selectableReasons = null;
            }

            liveData.setValue(selectableReasons);
            return;
         }

         case 14: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            CardNumberViewModel viewModel = (CardNumberViewModel)this.extra;
            Boolean valid = (Boolean)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            boolean enabled = true;
            // The result is enabled when the card number state is TRUE or the emitted value is
            // true. The emitted Boolean is checked only when the state is not TRUE, so a null
            // emission then fails that check.
            if (!Intrinsics.areEqual(viewModel.getCardNumberState().getValue(), Boolean.TRUE)) {
               Intrinsics.checkNotNullExpressionValue(valid, "it");
               if (!valid) {
                  enabled = false;
               }
            }

            liveData.setValue(enabled);
            return;
         }

         default: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData)this.owner;
            WPPaymentViewModelDelegate delegate = (WPPaymentViewModelDelegate)this.extra;
            Money money = (Money)p;
            Intrinsics.checkNotNullParameter(liveData, "$this_apply");
            Intrinsics.checkNotNullParameter(delegate, "this$0");
            // Both the current withdrawable currency value and the emitted amount are passed
            // through resolveAmount, and published as a pair in that order.
            Money withdrawable = delegate.resolveAmount((Money)delegate.getCurrencyOfWithdrawables().getValue());
            Money amount = delegate.resolveAmount(money);
            liveData.setValue(new Pair<>(withdrawable, amount));
            return;
         }
      }
   }

   /**
    * Nothing checks the arguments against caseId; a mismatch shows up only as a ClassCastException
    * when onChanged runs.
    */
   public ChangeObserver(Object owner, Object extra, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.extra = extra;
   }
}
