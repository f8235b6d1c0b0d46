/*
 * Implements Hilt's activity-retained builder contract: the setter returns this for chaining, and
 * each build creates a new ActivityComponent tied to the one singleton component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component for one activity's retained view model.
 */
public final class DeliveryPagingSourceFactory implements ActivityRetainedComponentBuilder {
    public final SwarmComponent singletonComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public DeliveryPagingSourceFactory(SwarmComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Every call creates a separate component with its own retained lifecycle.
        return new ActivityComponent(singletonComponent);
    }
}
