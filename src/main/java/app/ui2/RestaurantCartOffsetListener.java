/*
 * Toggles one background view in the cart fragment's binding according to the app bar's vertical
 * offset. The binding is read from the fragment on every callback rather than held here.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantCartBinding;

/** Shows the white cart header background while the app bar is not fully collapsed. */
public final class RestaurantCartOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RestaurantCartFragment fragment;

    public RestaurantCartOffsetListener(RestaurantCartFragment restaurantCartFragment) {
        this.fragment = restaurantCartFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean notCollapsed = false;
        RestaurantCartFragment restaurantCartFragment = this.fragment;
        FragmentRestaurantCartBinding fragmentRestaurantCartBinding = restaurantCartFragment.binding;
        View view = fragmentRestaurantCartBinding.viewBkgWhiteNotRounded;
        // Example: with a range of 300, an offset of -300 gives 0, so the view goes GONE (8). An
        // offset of -120 gives -180, which is non-zero, so the view is VISIBLE (0).
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() != 0) {
            notCollapsed = true;
        }
        view.setVisibility(!notCollapsed ? 8 : 0);
    }
}
