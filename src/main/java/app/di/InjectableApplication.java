/*
 * Base application that owns the singleton dependency component and injects the app object itself
 * at startup. The component manager gets a supplier that builds SwarmComponent from the app's
 * modules plus an application-context module wrapping this instance. generatedComponent() returns
 * that manager's component, and componentManager() returns the manager. onCreate injects once,
 * guarded by the injected flag, before the framework's own onCreate runs.
 */
package app.di;

import android.app.Application;

import app.config.AppModule;
import app.database.DatabaseModule;
import app.images.ImageLoader;
import app.logging.AppLogger;
import app.network.NetworkModule;
import app.theme.ThemeValues;
import app.values.AnimatedValues;
import app.values.DimensionValues;

import com.calsalia.cocacolaswarm.SwarmApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override public final Object get() {
                    // The manager calls this to create the component; the context module receives
                    // this application, so anything built from it sees the application context.
                    return new SwarmComponent(new AppModule(),
                            new ApplicationContextModule(InjectableApplication.this),
                            new DatabaseModule(),
                            new NetworkModule(),
                            new ImageLoader(),
                            new AppLogger(),
                            new AnimatedValues(),
                            new DimensionValues(),
                            new ThemeValues(),
                            new AnimatedValues());
                }
  });

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate fills the fields before the code that follows uses them;
        // the cast requires the running instance to be a SwarmApp.
        if (!injected) {
            injected = true;
            ((SwarmAppInjector) generatedComponent()).injectSwarmApp((SwarmApp) this);

        }
        super.onCreate();
    }

    public boolean injected = false;
}
