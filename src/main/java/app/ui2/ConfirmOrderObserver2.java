/*
 * Updates the order confirmation screen from one of two live values, chosen by the variant number.
 * Variant 0 takes a cart result: it fills the summary list, shows the delivery total on the
 * confirm button and wires that button to the order hash. Any other variant takes a
 * minimum-purchase text, showing the message and cart icon when the text is present and hiding
 * both when it is null. Both branches read the activity's adapter and binding, so those must be
 * set before the first value arrives.
 */
package app.ui2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBinding;
import com.calsalia.cocacolaswarm.db.OrderSummaryItem;

import java.util.List;

import app.net.Result;
import app.ui.ClickDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUnwrapper;

public final class ConfirmOrderObserver2 implements Observer {
    /**
     * Both variants update this screen's adapter and binding.
     */
    public final ConfirmOrderActivity activity;

    /**
     * 0 selects the cart-result branch; any other value treats each emission as the
     * minimum-purchase text.
     */
    public final int variant;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String orderHash;
        switch (this.variant) {
            case 0:
                ConfirmOrderActivity activity = this.activity;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null result, or one whose dataOrNull is null, returns without changing the
                // screen.
                if (result != null) {
                    CartInfo cartInfo = (CartInfo) ResultUnwrapper.dataOrNull(result);
                    if (cartInfo != null) {
                        SimulatedDelivery delivery = cartInfo.getDelivery();
                        if (delivery != null) {
                            // orderHash stays null when the cart has no simulated delivery, which
                            // later skips the button wiring.
                            orderHash = delivery.getOrderHash();
                        } else {
                            orderHash = null;
                        }
                        SimulatedDelivery delivery2 = cartInfo.getDelivery();
                        List<OrderSummaryItem> summary = delivery2 != null ? delivery2.getSummary() : null;
                        // A non-null summary implies a non-null delivery, so the second
                        // getDelivery() call below cannot return null. A null summary leaves the
                        // list and the amount as they were.
                        if (summary != null) {
                            ListAdapter listAdapter = activity.adapter;
                            // If the adapter or binding is not yet set, the uninitialized-property
                            // exception ends the update before the order hash is applied.
                            if (listAdapter != null) {
                                listAdapter.submitList(summary);
                                ActivityConfirmOrderBinding activityConfirmOrderBinding = activity.binding;
                                if (activityConfirmOrderBinding != null) {
                                    activityConfirmOrderBinding.txtBtnAmount.setText(cartInfo.getDelivery().getTotal().getText());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        // Without an order hash, the confirm button keeps whatever listener an
                        // earlier emission gave it.
                        if (orderHash != null) {
                            ActivityConfirmOrderBinding activityConfirmOrderBinding2 = activity.binding;
                            if (activityConfirmOrderBinding2 != null) {
                                // Each emission that carries a hash replaces the button listener,
                                // so the latest hash is the one confirmed.
                                activityConfirmOrderBinding2.btnConfirm.setOnClickListener(new ClickDispatcher2(activity, orderHash, 3));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                ConfirmOrderActivity confirmActivity = this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(confirmActivity, "this$0");
                // A non-null text means a minimum purchase applies; null means it does not.
                if (str != null) {
                    ActivityConfirmOrderBinding activityConfirmOrderBinding3 = confirmActivity.binding;
                    if (activityConfirmOrderBinding3 != null) {
                        // Visibility 0 is View.VISIBLE, so the message and cart icon appear before
                        // the text is filled in.
                        activityConfirmOrderBinding3.txtMinPurchase.setVisibility(0);
                        ActivityConfirmOrderBinding activityConfirmOrderBinding4 = confirmActivity.binding;
                        if (activityConfirmOrderBinding4 != null) {
                            activityConfirmOrderBinding4.imgCart.setVisibility(0);
                            ActivityConfirmOrderBinding activityConfirmOrderBinding5 = confirmActivity.binding;
                            if (activityConfirmOrderBinding5 != null) {
                                // The value fills the format argument of the
                                // minimum_purchase_price_msg resource.
                                activityConfirmOrderBinding5.txtMinPurchase.setText(confirmActivity.getString(R.string.minimum_purchase_price_msg, str));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityConfirmOrderBinding activityConfirmOrderBinding6 = confirmActivity.binding;
                    if (activityConfirmOrderBinding6 != null) {
                        // Visibility 8 is View.GONE, so both views also give up their layout
                        // space.
                        activityConfirmOrderBinding6.txtMinPurchase.setVisibility(8);
                        ActivityConfirmOrderBinding activityConfirmOrderBinding7 = confirmActivity.binding;
                        if (activityConfirmOrderBinding7 != null) {
                            activityConfirmOrderBinding7.imgCart.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }

    /**
     * The variant is fixed per instance, so each live value needs its own observer.
     */
    public ConfirmOrderObserver2(ConfirmOrderActivity confirmOrderActivity, int i) {
        this.variant = i;
        this.activity = confirmOrderActivity;
    }
}
