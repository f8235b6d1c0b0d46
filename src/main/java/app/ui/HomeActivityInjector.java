/*
 * Declares one callback that takes a home activity to bind.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;

public interface HomeActivityInjector {
    void bindHomeActivity(HomeActivity homeActivity);
}
