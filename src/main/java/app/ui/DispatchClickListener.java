/*
 * Routes one click-listener type to one of eleven click actions, chosen by the integer id fixed at
 * construction. The actions cover pack, rating, restaurant cart, category, payment, address and
 * delivery-cancel screens. Each id expects a specific pair of target and argument types, which
 * onClick casts without checking, so a mismatched pair fails with a ClassCastException at click
 * time. Most cases forward to a listener, view model or dialog held by the target, while the
 * rating and cancel cases also log analytics events before acting. Ids outside 0 to 10 reach the
 * default branch and do nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.vm.RatingViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer;
import com.calsalia.cocacolaswarm.databinding.DialogRatingBinding;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.db.WalletAddress;
import com.calsalia.resto.db.RestaurantDelivery;

import java.util.Objects;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.browse.observers.PackItem;
import app.delivery.sync.DeliveryRepository;
import app.delivery.sync.RateUserSupplier;
import app.dialogs.CancelDeliveryDialog;
import app.dialogs.ConfirmCancelDeliveryDialog;
import app.net.RetryTrigger;
import app.ui2.AdministrativeCostDialog;
import app.ui2.ProductItemAdapter;
import app.ui2.RatingBottomSheetDialog;
import app.ui2.RatingResultObserver;
import app.ui2.RestaurantCartAdapter;
import app.ui2.RestaurantCategoriesAdapter;
import app.ui2.RestaurantHeaderAdapter;
import app.ui2.RestaurantPaymentMethodAdapter;
import app.ui2.RestaurantSupportOptionsDialog;
import app.ui2.WalletAddressAdapter;
import app.cart.CoroutineUtilsKt;
import app.util.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentMethod;

public final class DispatchClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; it is final, so one instance always performs the same action.
    */
   public final int id;
   /**
    * The object acted on, whose type depends on id: a dialog, adapter, holder, listener, delivery,
    * pack or a plain string.
    */
   public final Object target;
   /**
    * Second input for the chosen branch, such as the clicked item, a view holder or an id string;
    * its type is also fixed by id.
    */
   public final Object argument;

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0: {
            // Id 0: the target is the pack dialog and the argument is the clicked pack line.
            PackDialogFragment dialog = (PackDialogFragment) this.target;
            PackItem packItem = (PackItem) this.argument;
            // Passing false removes one unit of this pack, with the remove-from-cart events built
            // from the pack and its count.
            dialog.getPackViewModel().update(packItem.getPack().getId(), false,
                    CoroutineUtilsKt.buildRemoveFromCartEvents(packItem.getPack(), packItem.getCount()));
            return;
         }
         case 1: {
            // Id 1: opens the pack dialog for this pack id with true as its second argument, shown
            // through the fragment manager kept on the clicked holder.
            Pack pack = (Pack) this.target;
            PackAdapter.PackViewHolder holder = (PackAdapter.PackViewHolder) this.argument;
            FragmentUtils.showFragment(PackDialogFragment.newInstance(pack.getId(), true), holder.fragmentManager);
            return;
         }
         case 2: {
            RatingBottomSheetDialog dialog = (RatingBottomSheetDialog) this.target;
            String carrierId = (String) this.argument;
            DialogRatingBinding binding = dialog.binding;
            // The binding exists only while the dialog has a view; reaching here without it throws
            // the uninitialized-property error.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            Float rating = binding.rating.getRating();
            // A rating of zero counts as no rating: it becomes null and the whole submit is
            // skipped, with no event and no request.
            if (!(rating.floatValue() > 0.0F)) {
               rating = null;
            }
            if (rating != null) {
               // The cast truncates toward zero, so a bar reading of 3.5 is sent as 3.
               int rate = (int) rating.floatValue();
               DialogRatingBinding commentBinding = dialog.binding;
               if (commentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               String comment = String.valueOf(commentBinding.txtNotes.getText());
               String deliveryId = dialog.deliveryId;
               if (deliveryId == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("deliveryId");
                  throw null;
               }
               AnalyticsTracker tracker = dialog.getAnalyticsHelper();
               // The tag is optional; when none is selected, both bundles carry only the rate.
               String tag = dialog.getViewModel().getSelectedTag().getValue();
               Bundle bundle = new Bundle();
               bundle.putInt("rate", rate);
               if (tag != null) {
                  bundle.putString("tag", tag);
               }
               Bundle secondBundle = new Bundle();
               secondBundle.putInt("rate", rate);
               if (tag != null) {
                  secondBundle.putString("tag", tag);
               }
               // One event name is used in several places; the rate bundle fills the first two
               // bundle positions and the remaining positions get empty bundles or null.
               tracker.logEvent(new AnalyticsEvent("RateClickRate", bundle, "RateClickRate", secondBundle, null, new Bundle(), null, new Bundle(),
                       "RateClickRate", new Bundle()));
               RatingViewModel model = dialog.getViewModel();
               Objects.requireNonNull(model);
               DeliveryRepository repository = model.getRepository();
               String selectedTag = model.getSelectedTag().getValue();
               Objects.requireNonNull(repository);
               // retryableFlow receives a lambda, so the request flow is built from the same
               // supplier, with the same ids, rate, comment and tag, whenever the trigger asks for
               // it.
               RetryTrigger trigger = new RetryTrigger();
               RateUserSupplier request = new RateUserSupplier(trigger, repository, deliveryId, carrierId, rate, comment, selectedTag);
               LiveData data = FlowLiveDataConversions.asLiveData(trigger
                       .retryableFlow(() -> (kotlinx.coroutines.flow.Flow) request.invoke()));
               // The LiveData is kept in the view model's request list as well as observed here,
               // so the model holds a reference to it beyond this click.
               model.getRequests().add(data);
               // Observing with the view lifecycle owner ties the result callback to the dialog's
               // view, and the observer also receives the submitted rate.
               data.observe(dialog.getViewLifecycleOwner(), new RatingResultObserver(dialog, rate));
            }
            return;
         }
         case 3: {
            // Id 3: the target is a cost type string, passed straight to the administrative-cost
            // dialog, which is shown through the holder's fragment manager.
            String type = (String) this.target;
            RestaurantCartAdapter.CartViewHolder.OrderSummaryViewHolder holder = (RestaurantCartAdapter.CartViewHolder.OrderSummaryViewHolder) this.argument;
            AdministrativeCostDialog.Companion.show(type, holder.getFragmentManager());
            return;
         }
         case 4: {
            RestaurantCategoriesAdapter adapter = (RestaurantCategoriesAdapter) this.target;
            RestaurantHeaderItem.RestaurantCategoryItem category = (RestaurantHeaderItem.RestaurantCategoryItem) this.argument;
            // Id 4: only the category name reaches the adapter's listener, not the item itself.
            adapter.listener.onCategoryClicked(category.getName());
            return;
         }
         case 5: {
            RestaurantDelivery delivery = (RestaurantDelivery) this.target;
            FragmentActivity activity = (RestaurantDeliveryDetailActivity) this.argument;
            // Id 5: the delivery id reaches the support options dialog inside its argument bundle
            // under extra_id.
            String deliveryId = delivery.getId();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            RestaurantSupportOptionsDialog dialog = new RestaurantSupportOptionsDialog();
            Bundle bundle = new Bundle();
            bundle.putString("extra_id", deliveryId);
            dialog.setArguments(bundle);
            FragmentUtils.showFragment(dialog, supportFragmentManager);
            return;
         }
         case 6: {
            RestaurantHeaderAdapter adapter = (RestaurantHeaderAdapter) this.target;
            RestaurantHeaderItem item = (RestaurantHeaderItem) this.argument;
            // Id 6: the whole header item goes to the listener the adapter holds at click time.
            RestaurantHeaderAdapter.HeaderClickListener listener = adapter.getListener();
            listener.onClick(item);
            return;
         }
         case 7: {
            RestaurantPaymentMethodAdapter.PaymentMethodListener listener = (RestaurantPaymentMethodAdapter.PaymentMethodListener) this.target;
            RestaurantPaymentMethodViewModel.PaymentMethodItem item = (RestaurantPaymentMethodViewModel.PaymentMethodItem) this.argument;
            // Id 7: the listener gets only the payment method taken from the selected item.
            listener.onPaymentMethodSelected(item.paymentMethod);
            return;
         }
         case 8: {
            ProductItemAdapter.ProductActionListener callback = (ProductItemAdapter.ProductActionListener) this.target;
            RestaurantProductItemContainer.SelectableModifier modifier = (RestaurantProductItemContainer.SelectableModifier) this.argument;
            // Id 8: the modifier is handed to the callback unchanged.
            callback.onModifierSelected(modifier);
            return;
         }
         case 9: {
            WalletAddressAdapter.AddressViewHolder holder = (WalletAddressAdapter.AddressViewHolder) this.target;
            WalletAddress address = (WalletAddress) this.argument;
            WalletAddressAdapter.AddressActionListener listener = holder.getListener();
            // Id 9: the listener is read from the holder at click time rather than captured when
            // the listener was built.
            listener.onAddressClicked(address);
            return;
         }
         case 10: {
            ConfirmCancelDeliveryDialog dialog = (ConfirmCancelDeliveryDialog) this.target;
            String deliveryId = (String) this.argument;
            AnalyticsTracker analyticsHelper = dialog.analyticsHelper;
            // Id 10: the tracker is an injected property, and clicking before it is set throws the
            // uninitialized-property error.
            if (analyticsHelper == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
               throw null;
            }
            analyticsHelper.logEvent(new AnalyticsEvent("CancelPopUpConfirm", new Bundle(), "CancelPopUpConfirm", new Bundle(), null, new Bundle(), null, new Bundle(), null,
                    new Bundle()));
            CancelDeliveryDialog cancelDialog = new CancelDeliveryDialog();
            Bundle bundle = new Bundle();
            bundle.putString("deliveryId", deliveryId);
            cancelDialog.setArguments(bundle);
            // The cancel dialog is shown with a null tag through this dialog's parent manager, so
            // it is added beside the confirm dialog rather than inside it; the confirm dialog is
            // dismissed only after that show call.
            cancelDialog.show(dialog.getParentFragmentManager(), null);
            dialog.dismiss();
            return;
         }
         default: {
            return;
         }
      }
   }

   /**
    * Parameter order differs from field order: target and argument come first, id last.
    */
   public DispatchClickListener(Object target, Object argument, int id) {
      this.id = id;
      this.target = target;
      this.argument = argument;
   }
}
