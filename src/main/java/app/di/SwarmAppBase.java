package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level component type exposing SwarmAppInjector.
 */
public abstract class SwarmAppBase implements SwarmAppInjector, nh.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent {
}
