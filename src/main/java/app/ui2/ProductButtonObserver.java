/*
 * Observes the selected index and restaurant id on the product screen and restyles the continue
 * button to match. An index of 1 or more gives the gray disabled background, and anything else
 * gives the red enabled one. A fresh click listener receives that flag, the emitted value and the
 * clickable setting.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantProductBinding;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ProductButtonObserver implements Observer {
    public final RestaurantProductActivity activity;
    /**
     * Passed through unchanged to each click listener this observer creates.
     */
    public final boolean clickable;

    public ProductButtonObserver(RestaurantProductActivity activity, boolean clickable) {
        this.activity = activity;
        this.clickable = clickable;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantProductActivity restaurantProductActivity = this.activity;
        boolean z = this.clickable;
        RestaurantProductViewModel.IndexAndRestaurantId indexAndRestaurantId = (RestaurantProductViewModel.IndexAndRestaurantId) obj;
        RestaurantProductActivity.Launcher launcher = RestaurantProductActivity.launcher;
        Intrinsics.checkNotNullParameter(restaurantProductActivity, "this$0");
        boolean z2 = false;
        // A null index or an index below 1 keeps z2 false; for example, 0 gives the red button and
        // 2 gives the gray one.
        if (indexAndRestaurantId.getIndex() != null && indexAndRestaurantId.getIndex().intValue() >= 1) {
            z2 = true;
        }
        // The binding is lateinit; an emission before it is set throws.
        ActivityRestaurantProductBinding activityRestaurantProductBinding = restaurantProductActivity.binding;
        ActivityRestaurantProductBinding activityRestaurantProductBinding2 = null;
        if (activityRestaurantProductBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRestaurantProductBinding = null;
        }
        View view = activityRestaurantProductBinding.btnContinue;
        int drawableToDrawable = z2 ? R.drawable.bkg_btn_gray_disabled : R.drawable.bkg_btn_red_enabled;
        view.setBackground(ContextCompat.getDrawable(restaurantProductActivity, drawableToDrawable));
        ActivityRestaurantProductBinding activityRestaurantProductBinding3 = restaurantProductActivity.binding;
        if (activityRestaurantProductBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityRestaurantProductBinding2 = activityRestaurantProductBinding3;
        }
        // Each emission replaces the previous listener, so a click always acts on the latest index
        // and restaurant id.
        activityRestaurantProductBinding2.btnContinue.setOnClickListener(new RestaurantProductClickListener(z2, restaurantProductActivity, indexAndRestaurantId, z));
    }
}
