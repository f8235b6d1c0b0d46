/*
 * Observer for AddAddressMapActivity whose job depends on type. Type 0 treats each value as a
 * Boolean that enables or disables the continue button. Any other type treats each value as a
 * network Result and finishes the activity once the result is no longer Loading.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBinding;
import app.net.Result;
import kotlin.jvm.internal.Intrinsics;

public final class AddAddressMapObserver implements Observer {
    /**
     * 0 selects the continue-button mode; every other value selects the finish-on-result mode.
     */
    public final int type;
    public final AddAddressMapActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AddAddressMapActivity activity = this.activity;
                Boolean valid = (Boolean) obj;
                AddAddressMapActivity.Companion companion = AddAddressMapActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityAddAddressMapBinding activityAddAddressMapBinding = activity.binding;
                if (activityAddAddressMapBinding != null) {
                    View btnContinue = activityAddAddressMapBinding.btnContinue;
                    // A null value fails this check before setEnabled would unbox it.
                    Intrinsics.checkNotNullExpressionValue(valid, "it");
                    btnContinue.setEnabled(valid.booleanValue());
                    return;
                } else {
                    // The binding is not set yet, so Kotlin's UninitializedPropertyAccessException
                    // is raised; the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Activity hostActivity = this.activity;
                Result result = (Result) obj;
                AddAddressMapActivity.Companion hostCompanion = AddAddressMapActivity.Companion;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                // Success and error both close the screen, and only Loading leaves it open; for
                // example, Loading followed by Success finishes on the second value.
                if (!(result instanceof Result.Loading)) {
                    hostActivity.finish();
                    return;
                }
                return;
        }
    }

    public AddAddressMapObserver(AddAddressMapActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
