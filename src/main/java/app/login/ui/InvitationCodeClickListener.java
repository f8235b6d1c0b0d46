/*
 * Captures the number and the host fragment at construction. On each click it shows a new
 * LoginFragment with the number in its arguments.
 */
package app.login.ui;

import android.view.View;

import androidx.core.os.BundleKt;

import app.util.FragmentUtils;

import kotlin.Pair;

/**
 * The code screen's invitation-code link: opens the invitation code dialog for the number, as the
 * phone screen's link does.
 */
public final class InvitationCodeClickListener implements View.OnClickListener {
    public final String country;
    public final String phone;
    public final PhoneValidationFragment fragment;

    public InvitationCodeClickListener(String country, String phone, PhoneValidationFragment fragment) {
        this.country = country;
        this.phone = phone;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = new LoginFragment();
        // The country goes under "extra_code" and the phone under "extra_phone"; null values are
        // stored as null entries.
        loginFragment.setArguments(BundleKt.bundleOf(new Pair<>("extra_code", country), new Pair<>("extra_phone", phone)));
        // Uses the host's child fragment manager, so the dialog belongs to
        // PhoneValidationFragment, and that fragment must be attached or the manager lookup
        // throws.
        FragmentUtils.showFragment(loginFragment, fragment.getChildFragmentManager());
    }
}
