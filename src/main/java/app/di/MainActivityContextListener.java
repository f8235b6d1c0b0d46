/*
 * Performs the one-time injection of the main activity when its context becomes available, sharing
 * the injected flag with the activity.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.MainActivity;

public final class MainActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public MainActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available
        if (!activity.injected) {
            // The flag is raised first; the casts then require the component to implement
            // MainActivityInjector and the activity to be a MainActivity.
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
