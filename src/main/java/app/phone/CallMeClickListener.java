/*
 * Holds the number the code screen shows; on click it puts that number into a new
 * ResendPhoneValidationDialog's arguments and shows the dialog over the fragment.
 */
package app.phone;

import android.os.Bundle;
import android.view.View;

import app.dialogs.ResendPhoneValidationDialog;
import app.login.ui.PhoneValidationFragment;

/**
 * The code screen's "call me" click: opens the resend dialog for the number, where the code can be
 * asked for again by SMS or by a call.
 */
public final class CallMeClickListener implements View.OnClickListener {
    public final PhoneValidationFragment fragment;
    public final String country;
    public final String phone;
    public final int kind;

    public CallMeClickListener(PhoneValidationFragment fragment, String country, String phone, int kind) {
        this.fragment = fragment;
        this.country = country;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ResendPhoneValidationDialog dialog = new ResendPhoneValidationDialog();
        // Only country and phone go into the bundle; as fragment arguments, they are still there
        // when the dialog is recreated.
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        bundle.putString("phone", phone);
        dialog.setArguments(bundle);
        // Every click shows a new dialog; getParentFragmentManager throws IllegalStateException if
        // the fragment is not attached.
        dialog.show(fragment.getParentFragmentManager(), ResendPhoneValidationDialog.class.getName());
    }
}
