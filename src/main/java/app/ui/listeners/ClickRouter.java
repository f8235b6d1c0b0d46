/*
 * One View.OnClickListener class serves three screens. The constructor stores a target and a kind,
 * and onClick casts the target to the screen that the kind belongs to before acting on it. The
 * kind and the target must be paired correctly when the listener is built, because a mismatch
 * shows up as a ClassCastException on the click.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.login.ui.EnterPhoneFragment;
import app.login.ui.PhoneValidationFragment;
import app.login.ui.PrefixPhoneDialog;
import app.util.FragmentUtils;

import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;

/**
 * Click listener whose behaviour is chosen by {@code kind}: 4 saves the address of the map screen,
 * 13 opens the country prefix list of the phone screen, every other value goes back from the
 * code screen.
 */
public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                AddAddressMapActivity activity = (AddAddressMapActivity) target;
                activity.getViewModel().confirmAddress();
                return;
            }
            case 13: {
                EnterPhoneFragment fragment = (EnterPhoneFragment) target;
                // The prefix dialog is shown in the fragment's child manager, so it is tied to the
                // phone screen's lifecycle.
                FragmentUtils.showFragment(new PrefixPhoneDialog(), fragment.getChildFragmentManager());
                return;
            }
            default: {
                PhoneValidationFragment fragment = (PhoneValidationFragment) target;
                // Goes through the activity so the fragment's back callback logs the event.
                FragmentActivity activity = fragment.getActivity();
                // getActivity() is null once the fragment is detached, and the click is then
                // ignored.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}
