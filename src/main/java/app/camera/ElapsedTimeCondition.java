/*
 * Decides, for each camera result it is shown, whether a pending future can be completed. It
 * completes with the extracted value as soon as one appears, or with the fallback once the
 * deadline has passed.
 */
package app.camera;

import android.os.SystemClock;

public final class ElapsedTimeCondition implements CapturePipeline.ResultWaiter.Check {

    public final CapturePipeline.ResultWaiter.Extractor extractor;

    public final y2.FutureAdapter.Completer completer;

    public final long startTime;

    public final long timeout;

    public final Object fallback;

    public ElapsedTimeCondition(CapturePipeline.ResultWaiter.Extractor extractor, y2.FutureAdapter.Completer completer, long startTime, long timeout, Object fallback) {
        this.extractor = extractor;
        this.completer = completer;
        this.startTime = startTime;
        this.timeout = timeout;
        this.fallback = fallback;
    }

    @Override
    public final boolean isReady(androidx.camera.core.impl.a_2 result) {
        Object value = this.extractor.extract(result);
        if (value != null) {
            this.completer.set(value);
            return true;
        }
        // Keeps waiting while startTime is zero or negative, which means no deadline, or while the
        // elapsed time is still within timeout. For example, with startTime 1000 and timeout 500,
        // it waits at 1400 and completes with the fallback at 1600, because 600 > 500.
        if (this.startTime <= 0 || SystemClock.elapsedRealtime() - this.startTime <= this.timeout) {
            return false;
        }
        this.completer.set(this.fallback);
        return true;
    }
}
