/*
 * Runs member injection for an InjectedPayActivity the first time its context becomes available,
 * by casting the activity's Hilt component to MoneyRequestActivityInjector.
 */
package pay.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectedPayActivity activity;

    public ActivityInjectionListener(InjectedPayActivity injectedPayActivity) {
        this.activity = injectedPayActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedPayActivity injectedPayActivity = this.activity;
        // The activity's own injected flag turns later context callbacks into no-ops, so injection
        // runs once per activity instance; a component that does not implement
        // MoneyRequestActivityInjector fails with ClassCastException.
        if (!injectedPayActivity.injected) {
            injectedPayActivity.injected = true;
            ((MoneyRequestActivityInjector) injectedPayActivity.generatedComponent()).injectMoneyRequestActivity();
        }
    }
}
