/*
 * Stands in for a NativeSessionProvider that arrives later through a DeferredValue. openSession is
 * always queued on the deferred provider, so calls made early are replayed once it is ready. The
 * query methods read the current delegate reference and answer with neutral defaults while it is
 * null.
 */
package app.nativesession;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import deferred.DeferredValue;
import deferredimpl.OptionalValue;

import java.util.concurrent.atomic.AtomicReference;

import sessionmodel.SessionData;

import app.dispatch.ReadyCallback;

public final class NativeSessionDelegate implements NativeSessionProvider {
    /**
     * Starts as null and is only read here; until it is set, the query methods use their
     * fallbacks.
     */
    public final @NonNull AtomicReference<NativeSessionProvider> delegate = new AtomicReference<>(null);
    public final @NonNull DeferredValue<NativeSessionProvider> deferredProvider;

    /**
     * Shared placeholder that getSession returns while no delegate is set.
     */
    public static final NoOpSession noOpSession = new NoOpSession();

    public NativeSessionDelegate(@NonNull DeferredValue<NativeSessionProvider> deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((OptionalValue) deferredProvider).whenAvailable(new ReadyCallback(this, 8));
    }

    @Override
    public void openSession(@NonNull String sessionId, @NonNull String appId, long startTimeMs,
            @Nullable SessionData settings) {
        String message = "Deferring native open session: " + sessionId;
        // Priority 2 is Log.VERBOSE, so the message is written only when verbose logging is
        // enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((OptionalValue) deferredProvider).whenAvailable(
                new DeferredOpenSession(sessionId, appId, startTimeMs, settings));
    }

    @Override
    public boolean hasSession(@NonNull String sessionId) {
        NativeSessionProvider nativeSessionProvider = delegate.get();
        // False while no delegate is set; otherwise the delegate decides.
        return nativeSessionProvider != null && nativeSessionProvider.hasSession(sessionId);
    }

    @Nullable
    @Override
    public InAppMessageLayout getSession(@NonNull String sessionId) {
        NativeSessionProvider nativeSessionProvider = delegate.get();
        // Example: before a delegate is set, getSession("a") returns noOpSession rather than null.
        return nativeSessionProvider == null ? noOpSession : nativeSessionProvider.getSession(sessionId);
    }

    @Override
    public boolean isAvailable() {
        NativeSessionProvider nativeSessionProvider = delegate.get();
        return nativeSessionProvider != null && nativeSessionProvider.isAvailable();
    }

    public static final class NoOpSession implements InAppMessageLayout {
    }
}
