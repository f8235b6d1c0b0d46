/*
 * Builds the service component Hilt asks for. The service passed in is ignored, and each build()
 * returns a new messaging injector tied to the same singleton component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class SwarmServiceBuilder implements ServiceComponentBuilder {
    public final SwarmComponent singletonComponent;

    public SwarmServiceBuilder(SwarmComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public final ServiceComponent build() {
        return new SwarmMessagingInjectorImpl(singletonComponent);
    }
}
