/*
 * Contract the singleton component implements to fill the application object's fields.
 */
package app.di;

import com.calsalia.cocacolaswarm.SwarmApp;

public interface SwarmAppInjector {
    void injectSwarmApp(SwarmApp app);
}
