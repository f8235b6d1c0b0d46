/*
 * Abstract type with no members that combines the app injector with the Hilt singleton component
 * and the fragment, activity-retained and service builder entry points.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class SwarmAppBase implements SwarmAppInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, GeneratedComponent {
}
