package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * View-model component type built by ViewModelComponentBuilder.
 */
public abstract class ViewModelBase implements ph.b_2.b_3, GeneratedComponent {
}
