/*
 * Click handler with two modes set by the constructor. Mode 0 is the accept button of
 * CashAmountDialogFragment: it logs a completion event tagged with where the dialog was opened
 * from, parses the typed amount, returns a CustomerPayment as a fragment result and dismisses the
 * dialog. Mode 1 is a modifier in a product item: clicking a selected modifier reports it as
 * deselected to the ProductActionListener. target, flag and extra change type by mode and are cast
 * back in onClick.
 */
package app.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.calsalia.cocacolaswarm.buy.vo.CustomerPayment;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer;
import com.calsalia.cocacolaswarm.databinding.CustomerCashAmountDialogBinding;
import com.calsalia.wabi.shareddb.Money;

import app.restriction.CurrencyFormatKtKt;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ProductItemAdapter;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * 0 for the cash amount dialog, 1 for the product modifier.
     */
    public final int kind;
    /**
     * CashAmountDialogFragment in mode 0, ProductActionListener in mode 1.
     */
    public final Object target;
    /**
     * fromPaymentMethod in mode 0, whether the modifier is selected in mode 1.
     */
    public final boolean flag;
    /**
     * The order amount Money in mode 0, the SelectableModifier in mode 1.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CashAmountDialogFragment cashAmountDialogFragment = (CashAmountDialogFragment) this.target;
                boolean fromPaymentMethod = this.flag;
                Money money = (Money) this.extra;
                Intrinsics.checkParameterIsNotNull(cashAmountDialogFragment, "this$0");
                Intrinsics.checkParameterIsNotNull(money, "$orderAmountMoney");
                AnalyticsTracker analytics = cashAmountDialogFragment.analyticsHelper;
                // analyticsHelper is checked before binding. If it is unset, the click throws
                // before anything is logged, returned or dismissed.
                if (analytics != null) {
                    Pair[] pairArr = new Pair[1];
                    // "payment_method" when the dialog was opened from the payment method flow,
                    // "checkout" otherwise; it is the only entry in the event's last bundle.
                    String where = fromPaymentMethod ? "payment_method" : "checkout";
                    pairArr[0] = new Pair<>("where", where);
                    Bundle bundle = BundleKt.bundleOf(pairArr);
                    analytics.logEvent(new AnalyticsEvent("PaymentAmountSucessfullyCompleted", new Bundle(), "PaymentAmountSucessfullyCompleted", new Bundle(), null, new Bundle(), "PaymentAmountSucessfullyCompleted", new Bundle(), "PaymentAmountSucessfullyCompleted", bundle));
                    CustomerCashAmountDialogBinding customerCashAmountDialogBinding = cashAmountDialogFragment.binding;
                    if (customerCashAmountDialogBinding != null) {
                        EditText editText = customerCashAmountDialogBinding.txtPaymentAmount;
                        Intrinsics.checkExpressionValueIsNotNull(editText, "binding.txtPaymentAmount");
                        // The amount is parsed from the text field. The currency is taken from the
                        // order total, so the payment always carries the order's currency.
                        double amount = CurrencyFormatKtKt.parseAmount(editText);
                        String currency = money.getCurrency();
                        CustomerPayment payment = new CustomerPayment(amount, currency);
                        // Listeners registered for on_accept_payment_click read the
                        // CustomerPayment under customer_payment. The result is set before the
                        // dialog is dismissed.
                        FragmentKt.setFragmentResult(cashAmountDialogFragment, "on_accept_payment_click", BundleKt.bundleOf(new Pair<>("customer_payment", payment)));
                        cashAmountDialogFragment.dismiss();
                        return;
                    }
                    // Reached only when binding is unset, after the event was already logged.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            default:
                boolean selected = this.flag;
                ProductItemAdapter.ProductActionListener productActionListener = (ProductItemAdapter.ProductActionListener) this.target;
                RestaurantProductItemContainer.SelectableModifier selectableModifier = (RestaurantProductItemContainer.SelectableModifier) this.extra;
                Intrinsics.checkParameterIsNotNull(productActionListener, "$listener");
                Intrinsics.checkParameterIsNotNull(selectableModifier, "$modifier");
                // Only a selected modifier reacts; clicking an unselected one does nothing in this
                // handler.
                if (selected) {
                    productActionListener.onModifierDeselected(selectableModifier);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0: the dialog, whether it came from the payment method flow, and the order amount.
     */
    public PaymentClickListener(CashAmountDialogFragment cashAmountDialogFragment, boolean fromPaymentMethod, Money money) {
        this.kind = 0;
        this.target = cashAmountDialogFragment;
        this.flag = fromPaymentMethod;
        this.extra = money;
    }

    /**
     * Mode 1: the modifier's selected state, the listener to notify, and the modifier.
     */
    public PaymentClickListener(boolean selected, ProductItemAdapter.ProductActionListener productActionListener, RestaurantProductItemContainer.SelectableModifier selectableModifier) {
        this.kind = 1;
        this.flag = selected;
        this.target = productActionListener;
        this.extra = selectableModifier;
    }
}
