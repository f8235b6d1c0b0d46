/*
 * Declares, without members, an abstract type joining the Hilt activity-retained component with
 * its activity-builder and lifecycle entry points.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
