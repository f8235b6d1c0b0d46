package app.di;

import androidx.lifecycle.p0_2;

/**
 * Keeps the parent components plus the view model handle set later, before a view-model component
 * is built.
 */
public final class ViewModelComponentBuilder implements oh.e_2 {
    public final SwarmComponent singletonComponent;

    public final ActivityComponent activityRetainedComponent;

    /**
     * Left null until the caller sets it; stays mutable.
     */
    public p0_2 viewModel;

    public ViewModelComponentBuilder(SwarmComponent singletonComponent,
            ActivityComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
