/*
 * Collects the saved-state handle for a view model and builds its component from the singleton and
 * activity components. Hilt's builder contract calls savedStateHandle and viewModelLifecycle
 * before build. The lifecycle is dropped, and the handle is passed to the new component along with
 * two modules taken from the singleton component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SwarmComponent singletonComponent;

    public final ActivityComponent activityRetainedComponent;

    public SavedStateHandle viewModel;

    public ViewModelComponentBuilder(SwarmComponent singletonComponent,
            ActivityComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Overwritten on each call; calling build() before this leaves the handle null.
        this.viewModel = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new AppViewModelComponent(singletonComponent, activityRetainedComponent,
                singletonComponent.appModule, singletonComponent.connectivityModule, viewModel);
    }
}
