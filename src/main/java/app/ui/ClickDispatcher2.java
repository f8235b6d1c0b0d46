/*
 * Routes view clicks for several unrelated screens through one View.OnClickListener: the
 * constructor stores an owner, a payload and a kind, and onClick switches on the kind, casts owner
 * and payload to the types that branch expects, then acts on them. Branches open a pack dialog,
 * post a fragment result, open delivery details, place a grocery order through the confirm-order
 * view model, select a product modifier or address type, log in with an invitation code, or open
 * the card-entry fragment. Instances share no state; each keeps its three final fields for its
 * whole life.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CustomerPayment;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer;
import com.calsalia.cocacolaswarm.buy.vo.SelectableAddressType;
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery;
import com.calsalia.cocacolaswarm.databinding.DialogInvitationCodeBinding;
import com.calsalia.cocacolaswarm.db.Item;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.graphql.DateInput;
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel;
import com.calsalia.resto.vo.RestaurantStatusCard;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui2.AddressTypeAdapter;
import app.ui2.ProductItemAdapter;
import checkout.ConfirmOrderAction;
import checkout.ConfirmOrderObserver;
import checkout.ConfirmOrderState;
import app.delivery.sync.ConfirmOrderRequest;
import app.delivery.sync.DeliveryRepository;
import app.dispatch.ObserverAdapter;
import app.util.FragmentUtils;
import app.restriction.GroceriesCart;
import kotlin.jvm.internal.Intrinsics;
import app.login.ui.LoginFragment;
import app.net.Result;
import app.net.RetryTrigger;
import kotlinx.coroutines.flow.Flow;
import pay.ui.ScanCardFragment;
import payment.ui.IngenicoCreditCardFragment;
import app.ui.RestaurantStatusAdapter;
import results.ResultUnwrapper;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * The object whose members the branch acts on; each branch casts it to its own expected type,
     * so an owner that does not match the kind throws ClassCastException on the first click.
     */
    public final Object owner;
    /**
     * Extra value the branch needs, such as a view holder, a restaurant name, an order hash or
     * login arguments; it is cast per branch just like the owner.
     */
    public final Object payload;
    /**
     * Selects the branch in onClick; values 0 to 6 have their own cases, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;


    public ClickDispatcher2(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Any kind above 6 is handled as the card-scan branch.
        switch (kind) {
            case 0: {
                Pack pack = (Pack) owner;
                FeaturedPackAdapter.FeaturedPackViewHolder packDetailHost = (FeaturedPackAdapter.FeaturedPackViewHolder) payload;
                // Both checks throw when the captured value is null, so a null pack or view holder
                // fails before any dialog is shown.
                Intrinsics.checkNotNullParameter(pack, "$pack");
                Intrinsics.checkNotNullParameter(packDetailHost, "this$0");
                // The dialog is built from the pack's id and shown through the view holder's
                // fragment manager, not one looked up from the clicked view.
                FragmentUtils.showFragment(PackDialogFragment.newInstance(pack.getId(), false), packDetailHost.fragmentManager);
                return;
            }
            case 1: {
                NoRidersBottomSheet noRidersBottomSheet = (NoRidersBottomSheet) owner;
                String str = (String) payload;
                Intrinsics.checkNotNullParameter(noRidersBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(str, "$restaurantName");
                // The result bundle carries exactly two keys, click_option set to home and
                // restaurantName, for whatever listens for the on_click key.
                Pair[] pair2Arr = new Pair[2];
                pair2Arr[0] = new Pair("click_option", "home");
                pair2Arr[1] = new Pair("restaurantName", str);
                // The result goes to the parent fragment manager rather than the sheet's own, so a
                // listener registered by the hosting screen receives it.
                noRidersBottomSheet.getParentFragmentManager().setFragmentResult("on_click", BundleKt.bundleOf(pair2Arr));
                noRidersBottomSheet.dismiss();
                return;
            }
            case 2: {
                RestaurantStatusAdapter.StatusViewHolder.PrePaidErrorViewHolder prePaidErrorViewHolder = (RestaurantStatusAdapter.StatusViewHolder.PrePaidErrorViewHolder) owner;
                RestaurantStatusCard.PrePaidRestaurantErrorStatusCard prePaidRestaurantErrorStatusCard = (RestaurantStatusCard.PrePaidRestaurantErrorStatusCard) payload;
                Intrinsics.checkNotNullParameter(prePaidErrorViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(prePaidRestaurantErrorStatusCard, "$card");
                // The item view's context is passed with the card's delivery id, so the detail
                // opens from the screen that shows the list.
                Context context = prePaidErrorViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                prePaidErrorViewHolder.openDeliveryDetail(context, prePaidRestaurantErrorStatusCard.getDeliveryId());
                return;
            }
            case 3: {
                ConfirmOrderActivity confirmOrderActivity = (ConfirmOrderActivity) owner;
                String str2 = (String) payload;
                Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
                ConfirmOrderViewModel viewModel = confirmOrderActivity.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(str2, "orderHash");
                // The three checks run in order and post only the first missing piece: with no
                // customer id, the address and payment method are not examined at all.
                if (viewModel.getCustomerRepository().getCustomerId() == null) {
                    viewModel.postResult(ConfirmOrderAction.MissingCustomer.INSTANCE);
                } else if (viewModel.getSelectedAddress().getValue() == null) {
                    viewModel.postResult(ConfirmOrderAction.MissingAddress.INSTANCE);
                } else if (viewModel.getPaymentMethod().getValue() == null) {
                    viewModel.postResult(ConfirmOrderAction.MissingPaymentMethod.INSTANCE);
                } else {
                    // The order is only sent once the cart and its simulated delivery are known
                    if ((GroceriesCart) viewModel.getCart().getCartLiveData().getValue() != null) {
                        // When the cart info, its delivery or the delivery's pack list is missing,
                        // control skips this block and falls through to the internal server error
                        // state below.
                        Result result = (Result) viewModel.getCartInfo().getValue();
                        CartInfo cartInfo = result == null ? null : (CartInfo) ResultUnwrapper.dataOrNull(result);
                        SimulatedDelivery simulatedDelivery = cartInfo == null ? null : cartInfo.getDelivery();
                        if ((simulatedDelivery == null ? null : simulatedDelivery.getPacks()) != null) {
                            GroceriesCart groceriesCart = (GroceriesCart) viewModel.getCart().getCartLiveData().getValue();
                            Result result2 = (Result) viewModel.getCartInfo().getValue();
                            CartInfo cartInfo2 = result2 == null ? null : (CartInfo) ResultUnwrapper.dataOrNull(result2);
                            SimulatedDelivery delivery = cartInfo2 == null ? null : cartInfo2.getDelivery();
                            List<Item> packs = delivery == null ? null : delivery.getPacks();
                            List list;
                            if (packs != null) {
                                // Builds the SKUs of the simulated delivery's packs in pack order,
                                // sized to the pack count; three packs give a three-entry list,
                                // which later goes to the order observer.
                                list = new ArrayList(CollectionsKt.collectionSizeOrDefault(packs, 10));
                                for (Item item : packs) {
                                    list.add(item.getPack().getSku());
                                }
                            } else {
                                list = null;
                            }
                            // Customer id, address, payment type and cart items are read again
                            // here and each must be non-null; a null one throws
                            // IllegalStateException instead of posting a missing-value action.
                            SelectedAddress selectedAddress = (SelectedAddress) viewModel.getSelectedAddress().getValue();
                            MediatorLiveData<ConfirmOrderState> mutableLiveData = viewModel.getOrderState();
                            String m = viewModel.getCustomerRepository().getCustomerId();
                            if (m != null) {
                                if (selectedAddress != null) {
                                    DeliveryPaymentMethod deliveryPaymentMethod = (DeliveryPaymentMethod) viewModel.getPaymentMethod().getValue();
                                    String type = deliveryPaymentMethod == null ? null : deliveryPaymentMethod.getType();
                                    if (type != null) {
                                        Map<String, Integer> map = groceriesCart == null ? null : groceriesCart.getItems();
                                        if (map != null) {
                                            DateInput dateInput = groceriesCart == null ? null : groceriesCart.getDateOfBirth();
                                            CustomerPayment customerPayment = (CustomerPayment) viewModel.getCustomerPayment().getValue();
                                            // The customer payment amount is narrowed to float and
                                            // boxed, or left null when no customer payment is set;
                                            // an amount of 12.5 becomes 12.5f.
                                            Float valueOf = customerPayment == null ? null : Float.valueOf((float) customerPayment.getAmount());
                                            DeliveryRepository deliveryRepository = viewModel.getDeliveryRepository();
                                            deliveryRepository.getClass();
                                            // A new trigger and LiveData are created on every
                                            // confirm click, so each click starts its own request,
                                            // and the same trigger is handed to the request.
                                            RetryTrigger flowTrigger = new RetryTrigger();
                                            LiveData asLiveData = FlowLiveDataConversions.asLiveData(flowTrigger.retryableFlow(() -> (Flow) new ConfirmOrderRequest(flowTrigger, deliveryRepository, m, selectedAddress, type, map, str2, dateInput, valueOf, selectedAddress).invoke()));
                                            // One LiveData feeds two consumers: the checkout state
                                            // and the order state mediator, whose observer gets
                                            // the address, SKU list and cart captured at click
                                            // time.
                                            viewModel.getCheckoutState().observeSource(asLiveData);
                                            mutableLiveData.addSource(asLiveData, new ConfirmOrderObserver(viewModel, selectedAddress, list, groceriesCart));
                                            return;
                                        }
                                        throw new IllegalStateException("Required value was null.".toString());
                                    }
                                    throw new IllegalStateException("Required value was null.".toString());
                                }
                                throw new IllegalStateException("Required value was null.".toString());
                            }
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                    }
                    // Reached only when the cart is null or the simulated delivery has no pack
                    // list; the order state moves straight to an internal server error.
                    viewModel.getOrderState().setValue(new ConfirmOrderState.Error(R.string.internal_server_error, false));
                }
                return;
            }
            case 4: {
                RestaurantProductItemContainer.SelectableModifier selectableModifier = (RestaurantProductItemContainer.SelectableModifier) owner;
                ProductItemAdapter.ProductActionListener productActionListener = (ProductItemAdapter.ProductActionListener) payload;
                Intrinsics.checkNotNullParameter(selectableModifier, "$modifier");
                Intrinsics.checkNotNullParameter(productActionListener, "$listener");
                // A modifier is selected only while below its maximum; with a max of 3, counts 0
                // to 2 forward the click and a count of 3 ignores it.
                if (selectableModifier.getSelectedQuantity() < selectableModifier.getModifier().getQuantity().getMax()) {
                    productActionListener.onModifierSelected(selectableModifier);
                    return;
                }
                return;
            }
            case 5: {
                AddressTypeAdapter.AddressTypeViewHolder addressTypeViewHolder = (AddressTypeAdapter.AddressTypeViewHolder) owner;
                SelectableAddressType selectableAddressType = (SelectableAddressType) payload;
                Intrinsics.checkNotNullParameter(addressTypeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(selectableAddressType, "$selectableAddressType");
                // The holder's listener receives the address type that was captured when this
                // click handler was created.
                addressTypeViewHolder.getListener().onAddressTypeSelected(selectableAddressType);
                return;
            }
            case 6: {
                LoginFragment loginFragment = (LoginFragment) owner;
                Bundle bundle = (Bundle) payload;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "$args");
                // The view model comes from the fragment's lazy holder, so the first click may be
                // the point where it is created.
                UserLoginViewModel userLoginViewModel = (UserLoginViewModel) loginFragment.viewModelLazy.getValue();
                // Code and phone must both be in the fragment arguments; a missing one throws
                // IllegalStateException before the binding is touched.
                String string = bundle.getString("extra_code");
                if (string != null) {
                    String string2 = bundle.getString("extra_phone");
                    if (string2 != null) {
                        DialogInvitationCodeBinding binding = loginFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Logs in with the stored code and phone, the text typed into the code
                        // field, null, and the PASSWORD literal.
                        LiveData login = userLoginViewModel.login(string, string2, binding.txtCode.getText().toString(), null, "PASSWORD");
                        LifecycleOwner viewLifecycleOwner = loginFragment.getViewLifecycleOwner();
                        // Observed with the view lifecycle owner, so updates stop once the
                        // fragment's view is destroyed even if the fragment lives on.
                        login.observe(viewLifecycleOwner, new ObserverAdapter(loginFragment, 10));
                        return;
                    }
                    throw new IllegalStateException("Required value was null.".toString());
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
            default: {
                ScanCardFragment scanCardFragment = (ScanCardFragment) owner;
                PaymentGateway paymentGateway = (PaymentGateway) payload;
                Intrinsics.checkNotNullParameter(scanCardFragment, "this$0");
                // The payload must be an Ingenico gateway or the cast throws ClassCastException;
                // the card-entry fragment opens only when validate returns false for the card
                // number, and a true result leaves the screen as it is.
                if (!scanCardFragment.validate(((PaymentGateway.IngenicoPaymentGateway) paymentGateway).getCardDetails().getNumber())) {
                    FragmentManager parentFragmentManager = scanCardFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    // Bundle.getDouble returns 0.0 when arg_amount is absent, and that value is
                    // boxed into the extra_from_payment entry.
                    Double amount = scanCardFragment.requireArguments().getDouble("arg_amount");
                    // The scan fragment's pending value and expiry go to the new fragment as
                    // extra_name and extra_date.
                    String name = scanCardFragment.pendingValue;
                    String date = scanCardFragment.expiry;
                    Fragment fragment = new IngenicoCreditCardFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("extra_from_payment", amount), new Pair("extra_name", name), new Pair("extra_date", date)}));
                    // replace swaps out whatever fragment is in the container, and the transaction
                    // is committed without addToBackStack.
                    backStackRecord.replace(R.id.container, fragment);
                    backStackRecord.commit();
                    return;
                }
                return;
            }
        }
    }
}
