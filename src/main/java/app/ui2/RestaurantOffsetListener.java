/*
 * Converts an AppBarLayout's scroll offset into a collapsed flag and applies it to whichever
 * restaurant screen built the listener. The flag is true only when the absolute offset equals the
 * total scroll range, that is, at full collapse.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantBinding;

/**
 * App bar offset listener shared by the restaurant screens; {@code type} 0 serves
 * {@link RestaurantActivity}, any other value serves {@link RestaurantProductActivity}.
 */
public final class RestaurantOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int type;
    public final AppCompatActivity host;

    public RestaurantOffsetListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean collapsed = false;
        // The type selects the cast of host, so a mismatched pair of type and activity throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                RestaurantActivity restaurantActivity = (RestaurantActivity) this.host;
                ActivityRestaurantBinding activityRestaurantBinding = restaurantActivity.binding;
                View view = activityRestaurantBinding.viewBkgWhite;
                // Example: with a range of 240, an offset of -240 gives 0, so viewBkgWhite goes
                // GONE (8). An offset of -100 gives -140, so it stays VISIBLE (0).
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    collapsed = true;
                }
                view.setVisibility(!collapsed ? 0 : 8);
                return;
            default:
                RestaurantProductActivity restaurantProductActivity = (RestaurantProductActivity) this.host;
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    collapsed = true;
                }
                // The product screen applies its own styling from the same collapsed flag.
                restaurantProductActivity.updateHeaderStyle(collapsed);
                return;
        }
    }
}
