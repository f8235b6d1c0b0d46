package app.browse.observers;

import android.content.Context;

import java.util.Objects;

/** Supplies the context held by the given module. */
public final class ContextModule implements th.a_2 {

    /**
     * Fails fast with a NullPointerException when the module holds no context.
     */
    public static Context provideContext(qh.a_2 module) {
        Context context = module.a;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
