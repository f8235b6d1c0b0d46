/*
 * Abstract type joining the push service injector with the Hilt service component.
 */
package app.di;

import app.push.ServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SwarmServiceBase implements ServiceInjector, ServiceComponent, GeneratedComponent {
}
