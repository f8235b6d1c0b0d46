/*
 * Receives two kinds of results for a ConfirmRestaurantOrderActivity. A fragment result carries a
 * customer payment, and its amount is pushed into the view model. An activity result either hands
 * its data to the activity or closes it.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CustomerPayment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRestaurantOrderResultHandler implements FragmentResultListener, ActivityResultCallback<ActivityResult> {
    public final ConfirmRestaurantOrderActivity activity;

    public ConfirmRestaurantOrderResultHandler(ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity) {
        this.activity = confirmRestaurantOrderActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ConfirmRestaurantOrderActivity restaurantOrderActivity = this.activity;
        int defaultValue = ConfirmRestaurantOrderActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(restaurantOrderActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // The request key is ignored, so every fragment result routed here is read the same way.
        ConfirmRestaurantOrderViewModel viewModel = restaurantOrderActivity.getViewModel();
        CustomerPayment customerPayment = (CustomerPayment) bundle.getParcelable("customer_payment");
        Number amount2 = customerPayment == null ? null : customerPayment.getAmount();
        // A missing customer_payment parcelable or a null amount both throw IllegalStateException
        // instead of setting a value.
        if (amount2 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        double amount = amount2.doubleValue();
        viewModel.getAmount().setValue(amount);
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        ConfirmRestaurantOrderActivity restaurantOrderActivity = this.activity;
        int defaultValue = ConfirmRestaurantOrderActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(restaurantOrderActivity, "this$0");
        // -1 is Activity.RESULT_OK. A successful result must carry an Intent, which goes to
        // handlePaymentResult.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            restaurantOrderActivity.handlePaymentResult(data);
        } else {
            // Any other result code, such as a cancel, closes the activity.
            restaurantOrderActivity.finish();
        }
    }
}
