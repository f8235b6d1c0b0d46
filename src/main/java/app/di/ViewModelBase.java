/*
 * Abstract type joining the Hilt view-model component with its view-model factories entry point.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
