/*
 * Binds the host activity, cast to HomeActivity, through its generated component when a context
 * becomes available, using the host's injected flag to guard against a second binding.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;

public final class AttachCallback implements OnContextAvailableListener {
    public final HiltBaseActivity host;

    public AttachCallback(HiltBaseActivity baseActivity) {
        this.host = baseActivity;
    }

    /** Injects the host activity once, the first time a context becomes available. */
    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hostCurrent = host;
        if (!hostCurrent.injected) {
            // The flag is set before binding, so any later callback skips injection.
            hostCurrent.injected = true;
            ((HomeActivityInjector) hostCurrent.generatedComponent()).bindHomeActivity((HomeActivity) hostCurrent);
        }
    }
}
