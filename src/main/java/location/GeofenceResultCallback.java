/*
 * Completes a pending task from geofence-removal results. Both removal callbacks go to
 * completeRemoval, which turns the code into a Status and passes it with the completer's
 * completion to TaskUtil.setResultOrApiException. It then drops the completer, so any later result
 * only logs.
 */
package location;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

import tasks.TaskCompletion;
import taskutil.TaskUtil;
import we.MapController;

public final class GeofenceResultCallback extends GeofencerCallbacksStub {
    public MapController taskCompleter;

    public final void completeRemoval(int i) {
        if (this.taskCompleter == null) {
            Log.wtf("LocationClientImpl", "onRemoveGeofencesResult called multiple times", new Exception());
            return;
        }
        // Codes outside the known ranges become 1, and 1 is reported as status code 13.
        if ((i < 0 || i > 1) && (i < 1000 || i >= 1006)) {
            i = 1;
        }
        if (i == 1) {
            i = 13;
        }
        Status status = new Status(i, null);
        MapController completer = this.taskCompleter;
        Objects.requireNonNull(completer);
        TaskUtil.setResultOrApiException(status, null, (TaskCompletion) completer.completion);
        this.taskCompleter = null;
    }

    public final void onAddGeofencesResult(int i) {
        // Only removal results are expected. An add result is logged and leaves the task
        // incomplete.
        Log.wtf("LocationClientImpl", "Unexpected call to onAddGeofencesResult", new Exception());
    }

    public final void onRemoveGeofencesPendingIntentResult(int i) {
        completeRemoval(i);
    }

    public final void onRemoveGeofencesResult(int i) {
        completeRemoval(i);
    }

    public GeofenceResultCallback(MapController completer) {
        this.taskCompleter = completer;
    }
}
