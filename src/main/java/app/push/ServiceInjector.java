/*
 * The component implements inject to fill the passed service's injected fields in place.
 */
package app.push;

import com.calsalia.cocacolaswarm.push.SwarmMessagingService;

/**
 * Implemented by the service component to fill SwarmMessagingService's fields.
 */
public interface ServiceInjector {
    void inject(SwarmMessagingService service);
}
