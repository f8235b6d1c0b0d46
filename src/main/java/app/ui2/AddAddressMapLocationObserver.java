/*
 * Observer for AddAddressMapActivity that rebuilds the screen's two click handlers each time a
 * Boolean value arrives. A MultiModeClickListener built from the activity, the editable flag and
 * the value is wrapped in a MultiClickListener and set on the continue button. The back arrow then
 * gets a FinishOrRebindClickListener that holds that same wrapper, so each change replaces both
 * earlier listeners.
 */
package app.ui2;

import androidx.lifecycle.Observer;
import app.ui.MultiModeClickListener;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddAddressMapLocationObserver implements Observer {
    public final AddAddressMapActivity activity;
    /**
     * Fixed at construction and passed into both listeners every time a value arrives.
     */
    public final boolean editable;

    @Override
    public final void onChanged(Object obj) {
        AddAddressMapActivity activity = this.activity;
        boolean editable = this.editable;
        // The observed value must be a Boolean, though null also passes the cast; any other type
        // throws ClassCastException here.
        Boolean bool = (Boolean) obj;
        AddAddressMapActivity.Companion companion = AddAddressMapActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MultiModeClickListener multiModeClickListener = new MultiModeClickListener(activity, editable, bool);
        MultiClickListener multiClickListener = new MultiClickListener(activity, multiModeClickListener, 0);
        ActivityAddAddressMapBinding activityAddAddressMapBinding = activity.binding;
        ActivityAddAddressMapBinding activityAddAddressMapBinding2 = null;
        // binding stays null until the activity assigns it. Reading it while null raises Kotlin's
        // UninitializedPropertyAccessException, and the throw after that call is never reached.
        if (activityAddAddressMapBinding != null) {
            activityAddAddressMapBinding.btnContinue.setOnClickListener(multiClickListener);
            ActivityAddAddressMapBinding activityAddAddressMapBinding3 = activity.binding;
            if (activityAddAddressMapBinding3 != null) {
                activityAddAddressMapBinding2 = activityAddAddressMapBinding3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back arrow holds the same listener instance that was just set on the continue
        // button.
        activityAddAddressMapBinding2.imgBack.setOnClickListener(new FinishOrRebindClickListener(editable, activity, multiClickListener));
    }

    public AddAddressMapLocationObserver(AddAddressMapActivity activity, boolean editable) {
        this.activity = activity;
        this.editable = editable;
    }
}
