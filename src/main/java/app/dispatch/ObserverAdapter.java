/*
 * Routes each observed value to one UI update, picked by an integer type fixed at construction.
 * Each case casts the target to the screen, view, adapter or delegate its type expects, and casts
 * the value to the matching payload: a Result, Boolean, List, String or Money. Handlers toggle
 * view visibility, fill lists or labels, open a dialog or screen, log an analytics event, or
 * recompute a combined paying flag. Any type without its own case, including 15, goes to the
 * default handler.
 */
package app.dispatch;

import android.os.Bundle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vo.StockProblemItem;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;
import com.calsalia.cocacolaswarm.databinding.DialogInvitationCodeBinding;
import com.calsalia.cocacolaswarm.db.CustomerCredentials;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentIngenicoCreditCardBinding;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSelectMethodBinding;
import com.calsalia.resto.vo.RestaurantNotAvailable;
import com.calsalia.yopago.core.entities.Money;
import com.calsalia.yopago.pay.vo.IdentificationType;
import com.calsalia.yopago.pay.vo.MoneyRequest;
import com.calsalia.yopago.pay.vo.PaymentInfo;

import java.util.List;

import adapters.ResidenceDropdownAdapter;
import kotlin.collections.CollectionsKt;
import app.ui.CartClearedDialogFragment;
import app.ui.HomeFragment;
import app.ui.HomeRestaurantsFragment;
import app.ui.StockProblemBrandFragment;
import app.ui.StockProblemBrandRoomFragment;
import app.ui2.AddressTypeAdapter;
import app.ui2.RestaurantPaymentMethodFragment;
import app.login.ui.LoginFragment;
import app.login.ui.ResetPasswordFragment;
import app.net.Result;
import app.payment2.WPPaymentViewModelDelegate;
import results.ResultUnwrapper;
import results.ResultUnwrapperKt;
import app.util.FragmentUtils;
import analytics.events.AnalyticsEvent;
import pay.ui.MoneyRequestPresenter;
import pay.ui.PaymentConfirmFragment;
import pay.ui.PayWithSolteFenFragment;
import pay.ui.SelectMethodFragment;
import payment.ui.IngenicoCreditCardFragment;
import payment.ui.MercadoPagoCreditCardFragment;

/**
 * Observer that forwards each observed value to one of several screens,
 * chosen by the type given at construction.
 */
public final class ObserverAdapter implements Observer<Object> {

    /**
     * Selects the branch in onChanged. It must match the runtime class of target, because each
     * case casts without checking, so a mismatch throws a ClassCastException on the first value.
     */
    public final int type;
    public final Object target;

    public ObserverAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg0) {
        // Every case ends in break, so exactly one handler runs per value. A null value unboxed as
        // Boolean, in types 2, 7, 8, 14 and the default, throws a NullPointerException.
        switch (this.type) {
            case 1: {
                HomeActivity activity = (HomeActivity) target;
                Result result = (Result) arg0;
                // Shows the cart-cleared dialog when dataOrNull yields a RestaurantNotAvailable or
                // when the result is an error. Any other result does nothing.
                if (ResultUnwrapper.dataOrNull(result) instanceof RestaurantNotAvailable || (result instanceof Result.Error)) {
                    CartClearedDialogFragment cartClearedDialogFragment = new CartClearedDialogFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FragmentUtils.showFragment(cartClearedDialogFragment, supportFragmentManager);
                    break;
                }
                break;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                Boolean visible = (Boolean) arg0;
                // The compose view and the motion layout are alternatives: true shows the compose
                // view and hides the motion layout (visibility 0 versus 8), and false does the
                // reverse.
                fragment.wrapper.getComposeView().setVisibility(visible.booleanValue() ? 0 : 8);
                fragment.wrapper.getMotionLayout().setVisibility(visible.booleanValue() ? 8 : 0);
                break;
            }
            case 3: {
                HomeRestaurantsFragment fragment = (HomeRestaurantsFragment) target;
                Result result = (Result) arg0;
                ListAdapter adapterRestaurants = fragment.restaurantsAdapter;
                // Whatever dataOrNull returns is submitted as the restaurant list. If it returns
                // null, the list adapter shows an empty list.
                adapterRestaurants.submitList((List) ResultUnwrapper.dataOrNull(result));
                break;
            }
            case 4: {
                StockProblemBrandFragment fragment = (StockProblemBrandFragment) target;
                List list = (List) arg0;
                if (list != null) {
                    // Only the first stock problem is shown. A null or empty list leaves the
                    // warning text and icon unchanged.
                    StockProblemItem stockProblemItem = (StockProblemItem) CollectionsKt.firstOrNull(list);
                    if (stockProblemItem != null) {
                        // With an opening time, the item's text resource is used as a format and
                        // the time fills it in; without one, the resource is set directly.
                        if (stockProblemItem.getOpensAt() != null) {
                            fragment.getBinding().warningItem.txt.setText(fragment.getString(stockProblemItem.getText(), stockProblemItem.getOpensAt()));
                        } else {
                            fragment.getBinding().warningItem.txt.setText(stockProblemItem.getText());
                        }
                        fragment.getBinding().warningItem.img.setImageResource(stockProblemItem.getIcon());
                        break;
                    } else {
                        break;
                    }
                }
                break;
            }
            case 5: {
                StockProblemBrandRoomFragment fragment = (StockProblemBrandRoomFragment) target;
                List list = (List) arg0;
                if (list != null) {
                    // Same handling as type 4, applied to the room variant of the stock problem
                    // screen and its own binding.
                    StockProblemItem stockProblemItem = (StockProblemItem) CollectionsKt.firstOrNull(list);
                    if (stockProblemItem != null) {
                        if (stockProblemItem.getOpensAt() != null) {
                            fragment.getBinding().warningItem.txt.setText(fragment.getString(stockProblemItem.getText(), stockProblemItem.getOpensAt()));
                        } else {
                            fragment.getBinding().warningItem.txt.setText(stockProblemItem.getText());
                        }
                        fragment.getBinding().warningItem.img.setImageResource(stockProblemItem.getIcon());
                        break;
                    } else {
                        break;
                    }
                }
                break;
            }
            case 6: {
                AddressTypeAdapter adapter = (AddressTypeAdapter) target;
                // The value is passed to the address type adapter exactly as received.
                adapter.submitList((List) arg0);
                break;
            }
            case 7: {
                RestaurantDeliveryDetailActivity activity = (RestaurantDeliveryDetailActivity) target;
                Boolean processing = (Boolean) arg0;
                // The processing-payment event is logged only for true, so it fires on each
                // observed true value; false is ignored.
                if (processing.booleanValue()) {
                    activity.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "ProcessingPayment", new Bundle(), null, new Bundle(), "ProcessingPayment", new Bundle()));
                    break;
                }
                break;
            }
            case 8: {
                RestaurantPaymentMethodFragment fragment = (RestaurantPaymentMethodFragment) target;
                Boolean showWallet = (Boolean) arg0;
                View cardInfo = fragment.getBinding().cardInfoSoltefen;
                // Exactly one of the wallet card info and the payment method list is visible: true
                // shows the card info, false shows the list.
                cardInfo.setVisibility(showWallet.booleanValue() ? 0 : 8);
                View recycler = fragment.getBinding().recyclerPaymentMethods;
                recycler.setVisibility(showWallet.booleanValue() ? 8 : 0);
                break;
            }
            case 9: {
                RestaurantProductActivity activity = (RestaurantProductActivity) target;
                String amount = (String) arg0;
                activity.binding.txtBtnAmount.setText(amount);
                View view = activity.binding.txtBtnAmount;
                // A null amount hides the label. The setText call above has already run with null,
                // which leaves the label empty.
                view.setVisibility(amount != null ? 0 : 8);
                break;
            }
            case 10: {
                LoginFragment fragment = (LoginFragment) target;
                Result result = (Result) arg0;
                // Success credentials start HomeActivity with a fixed flag set. The error check
                // below runs independently, so both branches may act on the same result.
                if (((CustomerCredentials) ResultUnwrapperKt.successData(result)) != null) {
                    Intent intent = new Intent(fragment.requireActivity(), HomeActivity.class);
                    intent.setFlags(268468224);
                    fragment.startActivity(intent);
                }
                if (ResultUnwrapperKt.errorMessage(result) != null) {
                    DialogInvitationCodeBinding binding = fragment.binding;
                    // Only reveals the existing error view; the message text itself is not set
                    // here, and nothing in this case hides the view again after a later success.
                    binding.txtError.setVisibility(0);
                    break;
                }
                break;
            }
            case 11: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) target;
                Result result = (Result) arg0;
                // Any Boolean success data, true or false, finishes the hosting activity. A null
                // result, missing success data, or a detached fragment with no activity does
                // nothing.
                if (result != null) {
                    Boolean done = (Boolean) ResultUnwrapperKt.successData(result);
                    if (done != null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            break;
                        } else {
                            break;
                        }
                    }
                }
                break;
            }
            case 12: {
                IngenicoCreditCardFragment fragment = (IngenicoCreditCardFragment) target;
                Result result = (Result) arg0;
                FragmentIngenicoCreditCardBinding binding = fragment.binding;
                View btnContinue = binding.btnContinue;
                // The continue button is enabled only while dataOrNull returns non-null data, and
                // is disabled otherwise.
                btnContinue.setEnabled(ResultUnwrapper.dataOrNull(result) != null);
                break;
            }
            case 13: {
                MercadoPagoCreditCardFragment fragment = (MercadoPagoCreditCardFragment) target;
                List list = (List) arg0;
                // An empty list hides both identification fields. A non-empty list shows them and
                // hands the types to the dropdown adapter. A null list throws here.
                if (list.isEmpty()) {
                    fragment.binding.lytIdType.setVisibility(8);
                    fragment.binding.lytIdNumber.setVisibility(8);
                    break;
                } else {
                    fragment.binding.lytIdType.setVisibility(0);
                    fragment.binding.lytIdNumber.setVisibility(0);
                    ResidenceDropdownAdapter<IdentificationType> idTypeAdapter = fragment.idTypeAdapter;
                    idTypeAdapter.setItems(list);
                    break;
                }
            }
            case 14: {
                // Here the target is the progress bar itself rather than a screen: true shows it,
                // false hides it.
                ProgressBar loading = (ProgressBar) target;
                Boolean isLoading = (Boolean) arg0;
                loading.setVisibility(isLoading.booleanValue() ? 0 : 8);
                break;
            }
            case 16: {
                ((PayWithSolteFenFragment) target).handlePaymentResult((Result) arg0);
                break;
            }
            case 17: {
                PaymentConfirmFragment fragment = (PaymentConfirmFragment) target;
                Money money = (Money) arg0;
                // Shows the amount's own text form; a null Money throws.
                fragment.getBinding().txtAmount.setText(money.getText());
                break;
            }
            case 18: {
                MoneyRequestPresenter presenter = (MoneyRequestPresenter) target;
                Result result = (Result) arg0;
                TextView label = presenter.getBinding().paymentTitle;
                PaymentInfo paymentInfo = (PaymentInfo) ResultUnwrapper.dataOrNull(result);
                // The title uses the benefits string only when payment info is present and reports
                // limited wallet support. Otherwise it falls back to the available amount string.
                label.setText(presenter.getString(paymentInfo != null && paymentInfo.getLimitedWalletSupport() ? R.string.available_benefits : R.string.available_amount));
                break;
            }
            case 19: {
                SelectMethodFragment fragment = (SelectMethodFragment) target;
                Money money = (Money) arg0;
                FragmentSelectMethodBinding binding = fragment.binding;
                // The amount text fills the placeholder in the total amount format string.
                binding.labelTotalAmount.setText(fragment.getString(R.string.select_method_fragment_total_amount, money.getText()));
                break;
            }
            default: {
                // Serves every type without its own case. It recomputes isPaying from four stored
                // paying flags plus the new value. A null LiveData value counts as false, because
                // Boolean.TRUE.equals is used instead of unboxing.
                WPPaymentViewModelDelegate delegate = (WPPaymentViewModelDelegate) target;
                Boolean paying = (Boolean) arg0;
                delegate.isPaying().setValue(WPPaymentViewModelDelegate.Companion.isAnyPaying(delegate, Boolean.TRUE.equals(delegate.getPaying().getValue()), Boolean.TRUE.equals(delegate.getPayingWithIngenicoCard().getValue()), Boolean.TRUE.equals(delegate.getPayingWithMercadoPagoCard().getValue()), Boolean.TRUE.equals(delegate.getPayingWithWithdrawable().getValue()), paying));
                break;
            }
        }
    }
}
