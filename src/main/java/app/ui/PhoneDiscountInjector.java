/*
 * Context-available hook that injects PhoneDiscountBaseActivity once. It casts the activity's
 * component to PhoneDiscountListener and the activity itself to PhoneDiscountActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.browse.ui.PhoneDiscountActivity;

public final class PhoneDiscountInjector implements OnContextAvailableListener {
    public final PhoneDiscountBaseActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        PhoneDiscountBaseActivity phoneDiscountBaseActivity = owner;
        // injected lives on the activity, so a second context callback skips the injection; the
        // flag is raised before the call.
        if (!phoneDiscountBaseActivity.injected) {
            phoneDiscountBaseActivity.injected = true;
            ((PhoneDiscountListener) phoneDiscountBaseActivity.generatedComponent()).onPhoneDiscountSelected((PhoneDiscountActivity) phoneDiscountBaseActivity);
        }
    }

    /**
     * Holds the activity whose flag and component it uses.
     */
    public PhoneDiscountInjector(PhoneDiscountBaseActivity phoneDiscountBaseActivity) {
        this.owner = phoneDiscountBaseActivity;
    }
}
