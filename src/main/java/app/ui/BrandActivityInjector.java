/*
 * Injects a BrandActivity once its context becomes available. The listener reads the wrapped
 * activity's shared injected flag, sets it, then casts the generated component and calls
 * injectBrand, so repeated callbacks inject only once.
 */
package app.ui;

import android.content.Context;

import com.calsalia.cocacolaswarm.browse.ui.BrandActivity;

public final class BrandActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity2 component;

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity2 activity = this.component;
        if (!activity.injected) {
            activity.injected = true;

            ((BrandInjector) activity.generatedComponent()).injectBrand((BrandActivity) activity);
        }

    }

    public BrandActivityInjector(HiltBaseActivity2 component) {
        this.component = component;
    }
}
