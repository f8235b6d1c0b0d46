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

/**
 * Application base that builds the singleton component on demand and injects the app once.
 */
public abstract class InjectableApplication extends Application implements rh.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
                @Override public final Object a() {
                    // Every module instance here is created once per application component;
                    // AnimatedValues is passed twice, in two separate argument positions.
                    return new SwarmComponent(new AppModule(),
                            new qh.a_2(InjectableApplication.this),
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
    public final Object f() {
        return componentManager.f();
    }

    @Override
    public void onCreate() {
        // Guard keeps the app from being injected twice if onCreate runs again.
        if (!injected) {
            injected = true;
            ((SwarmAppInjector) componentManager.f()).injectSwarmApp((SwarmApp) this);

        }
        // Injection happens before super.onCreate(), so fields are set before any work done there.
        super.onCreate();
    }

    public boolean injected = false;
}
