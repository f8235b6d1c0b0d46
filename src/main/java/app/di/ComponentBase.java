package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marker base combining the framework component manager interfaces.
 */
public abstract class ComponentBase implements mh.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
