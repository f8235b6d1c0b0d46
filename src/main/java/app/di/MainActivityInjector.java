/*
 * Contract through which the activity component fills the main activity's dependencies.
 */
package app.di;

import com.calsalia.cocacolaswarm.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
