/*
 * Holds the singleton component and one retained lifecycle, and hands out fresh builders whose
 * build joins the singleton, this component and the given activity into an activity component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Activity-retained component: outlives configuration changes; builds the activity components
 * and the view-model components of its activity.
 */
public final class ActivityComponent extends ComponentBase {
    public final SwarmComponent singletonComponent;

    /**
     * Created once per component, so every getActivityRetainedLifecycle call returns the same
     * instance.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public ActivityComponent(SwarmComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; activity must be set before build, otherwise null is
        // passed to the activity component.
        return new ActivityComponentBuilder() {
            public Activity activity;

            @Override
            public final ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public final dagger.hilt.android.components.ActivityComponent build() {
                // Passing ActivityComponent.this ties every activity component to this retained
                // parent.
                return new ConfirmOrderEvent(singletonComponent, ActivityComponent.this, activity);
            }
        };
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
