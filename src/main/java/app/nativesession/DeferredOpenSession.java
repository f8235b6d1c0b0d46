/*
 * Captures the arguments of one openSession call. When the deferred provider becomes available, it
 * replays that call on the NativeSessionProvider obtained from it.
 */
package app.nativesession;

import androidx.annotation.NonNull;

import deferred.DeferredValue;
import deferred.ModelBase;
import sessionmodel.SessionData;

public final class DeferredOpenSession implements DeferredValue.Handler {
    public final String sessionId;
    public final String appId;
    public final long startedAtMillis;
    public final SessionData settings;

    public DeferredOpenSession(String sessionId, String appId, long startedAtMillis, SessionData settings) {
        this.sessionId = sessionId;
        this.appId = appId;
        this.startedAtMillis = startedAtMillis;
        this.settings = settings;
    }

    @Override
    public final void onAvailable(@NonNull ModelBase provider) {
        ((NativeSessionProvider) provider.get()).openSession(sessionId, appId, startedAtMillis, settings);
    }
}
