/*
 * Service-scoped component that injects the push messaging service with the work manager,
 * analytics tracker and shared preferences, each read from the singleton component's providers
 * when inject is called.
 */
package app.di;

import com.calsalia.cocacolaswarm.push.SwarmMessagingService;

public final class SwarmMessagingInjectorImpl extends SwarmServiceBase {
    public final SwarmComponent singletonComponent;

    public SwarmMessagingInjectorImpl(SwarmComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void inject(SwarmMessagingService service) {
        service.workManager = singletonComponent.workManagerProvider.get();
        service.analyticsHelper = singletonComponent.analyticsTrackerProvider.get();
        service.sharedPreferences = singletonComponent.sharedPrefsProvider.get();
    }
}
