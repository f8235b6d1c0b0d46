/*
 * Checkbox listener for the enter-phone screen that enables the continue button only while the box
 * is checked. On every change, whether checked or unchecked, it logs an analytics event through
 * the fragment's tracker.
 */
package app.login.ui;

import android.widget.CompoundButton;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneBinding;

public final class TermsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EnterPhoneFragment fragment;

    public TermsCheckChangeListener(EnterPhoneFragment enterPhoneFragment) {
        this.fragment = enterPhoneFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EnterPhoneFragment enterPhoneFragment = this.fragment;
        // The fragment's binding must be set when the callback fires; the button reads it on each
        // change.
        FragmentEnterPhoneBinding fragmentEnterPhoneBinding = enterPhoneFragment.binding;
        fragmentEnterPhoneBinding.btnContinue.setEnabled(isChecked);
        AnalyticsTracker analyticsTracker = enterPhoneFragment.analyticsHelper;
        // All fields but the name are null and the Bundle is empty, so only the event name is
        // carried.
        analyticsTracker.logEvent(
                new AnalyticsEvent(null, null, null, null, null, null, null, null,
                        "TermsAndConditionsAccepted", new android.os.Bundle()));
    }
}
