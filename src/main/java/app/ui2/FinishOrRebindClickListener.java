/*
 * Handles a click on the address-map screen in one of two ways, chosen by finishOnClick when the
 * listener is built: it closes the activity, or it undoes location confirmation and points the
 * continue button back at the supplied listener.
 */
package app.ui2;

import android.view.View;

import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBinding;

public final class FinishOrRebindClickListener implements View.OnClickListener {
    public final AddAddressMapActivity activity;
    public final View.OnClickListener onClickOpenAddressInfo;
    public final boolean finishOnClick;

    @Override
    public final void onClick(View v) {
        if (finishOnClick) {
            activity.finish();
        } else {
            // The confirmed flag is cleared first so that the view model matches the button, which
            // now runs the supplied listener again.
            activity.getViewModel().setLocationConfirmed(false);
            ActivityAddAddressMapBinding binding = activity.binding;
            binding.btnContinue.setOnClickListener(onClickOpenAddressInfo);
        }
    }

    public FinishOrRebindClickListener(boolean finishOnClick, AddAddressMapActivity activity, View.OnClickListener onClickOpenAddressInfo) {
        super();
        this.finishOnClick = finishOnClick;
        this.activity = activity;
        this.onClickOpenAddressInfo = onClickOpenAddressInfo;
        return;
    }
}
