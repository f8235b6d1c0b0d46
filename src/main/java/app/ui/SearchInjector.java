/*
 * Context-available hook that injects InjectableComponentActivity once. It casts the component to
 * SearchActivityListener and the activity to SearchActivity, and uses the shared injected flag so
 * a repeated callback does nothing.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;

public final class SearchInjector implements OnContextAvailableListener {
    public final InjectableComponentActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableComponentActivity injectableComponentActivity = owner;
        if (!injectableComponentActivity.injected) {
            injectableComponentActivity.injected = true;
            ((SearchActivityListener) injectableComponentActivity.generatedComponent()).onSearchActivity((SearchActivity) injectableComponentActivity);
        }
    }

    public SearchInjector(InjectableComponentActivity injectableComponentActivity) {
        this.owner = injectableComponentActivity;
    }
}
