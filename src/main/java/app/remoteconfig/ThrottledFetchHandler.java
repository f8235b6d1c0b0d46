/*
 * A continuation that decides whether a config fetch runs, is answered at once, or is refused. If
 * the prior task succeeded and the last fetch falls inside the throttle window, it returns an
 * immediate result with no fetch work. Otherwise an active throttle end date makes the task fail
 * with a throttled-fetch exception. In the remaining case it starts the id and token tasks, and a
 * fetch continuation runs once both finish. Every path is chained to a completion continuation
 * that receives the same current date.
 */
package app.remoteconfig;

import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import fetchsupport.FetchCompletionContinuation;

import fetchtasks.InstallationFetchContinuation;

import installations.InstallationToken;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public final class ThrottledFetchHandler implements Continuation {
    public final a_2 fetchHandler;
    public final long throttleSeconds;

    public ThrottledFetchHandler(final a_2 fetchHandler, final long throttleSeconds) {
        this.fetchHandler = fetchHandler;
        this.throttleSeconds = throttleSeconds;
    }

    @Override
    public final Object then(final Task task) {
        final a_2 handler = this.fetchHandler;
        final long n = this.throttleSeconds;
        final int[] intervals = a_2.j;
        Objects.requireNonNull(handler);
        final long currentTimeMillis = System.currentTimeMillis();
        final Date date = new Date(currentTimeMillis);
        if (task.isSuccessful()) {
            final b_2 metadata = handler.g;
            Objects.requireNonNull(metadata);
            // The stored time is read with a default of -1 ms when absent; a time equal to b_2.d
            // is treated as outside the window.
            final Date lastFetchTime = new Date(metadata.a.getLong("last_fetch_time_in_millis", -1L));
            boolean withinInterval;
            if (lastFetchTime.equals(b_2.d)) {
                withinInterval = false;
            }
            else {
                // Example: a last fetch at 1,000,000 ms with throttleSeconds 60 gives a cutoff of
                // 1,060,000 ms. A call at 1,030,000 ms falls within the window and returns without
                // fetching.
                withinInterval = date.before(new Date(TimeUnit.SECONDS.toMillis(n) + lastFetchTime.getTime()));
            }
            if (withinInterval) {
                return Tasks.forResult(new a_2.a_3(2, null, null));
            }
        }
        final Date throttleEnd = handler.g.a().b;
        Date throttledUntil;
        // The throttle is active only while now is strictly before the end date; when the two are
        // equal, the fetch goes ahead.
        if (date.before(throttleEnd)) {
            throttledUntil = throttleEnd;
        }
        else {
            throttledUntil = null;
        }
        Task result;
        if (throttledUntil != null) {
            final long remaining = throttledUntil.getTime() - date.getTime();
            // The remaining milliseconds are cut down to whole seconds for the message, so 90,500
            // ms prints as 01:30.
            final String format = String.format("Fetch is throttled. Please wait before calling fetch again: %s", DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(remaining)));
            throttledUntil.getTime();
            result = Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(format));
        }
        else {
            final Task<String> id = handler.a.getId();
            final Task<InstallationToken> token = handler.a.a(false);
            // whenAllComplete waits for both the id and token tasks whether they succeed or fail,
            // so the continuation gets both tasks and must check each one.
            result = Tasks.whenAllComplete(id, token).continueWithTask(handler.c, new InstallationFetchContinuation(handler, id, token, date));
        }
        return result.continueWithTask(handler.c, new FetchCompletionContinuation(handler, date));
    }
}
