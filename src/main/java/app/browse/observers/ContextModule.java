/*
 * Provides the application Context from a Hilt module and rejects a null result.
 */
package app.browse.observers;

import android.content.Context;

import java.util.Objects;

/** Supplies the context held by the given module. */
public final class ContextModule {

    public static Context provideContext(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(module);
        // Throws here instead of passing a null context into the dependency graph.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
