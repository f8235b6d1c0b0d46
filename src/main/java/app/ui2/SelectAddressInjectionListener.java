/*
 * Context-available listener that BaseSelectAddressActivity registers, injecting the activity once
 * through its component cast to SelectAddressInjector.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;

public final class SelectAddressInjectionListener implements OnContextAvailableListener {
    public final BaseSelectAddressActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseSelectAddressActivity activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so a repeated callback does nothing.
            activity.injected = true;
            SelectAddressInjector injector =
                    (SelectAddressInjector) activity.generatedComponent();
            // Throws ClassCastException if the activity is any other subclass of
            // BaseSelectAddressActivity.
            SelectAddressActivity selectAddressActivity = (SelectAddressActivity) activity;
            injector.inject(selectAddressActivity);
        }
    }

    public SelectAddressInjectionListener(BaseSelectAddressActivity activity) {
        this.activity = activity;
    }
}
