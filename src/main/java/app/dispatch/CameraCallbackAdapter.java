/*
 * Bridges capture callbacks to a future completer. A finished capture completes the completer with
 * its result. A failure or a cancellation fails it with a camera-control exception. With a null
 * completer, every callback returns without effect.
 */
package app.dispatch;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;

import app.capture.CaptureCallback;
import app.data.CaptureFailure;
import app.futures.FutureAdapter;

/**
 * Completes a pending result when a capture finishes, fails or is cancelled.
 */
public final class CameraCallbackAdapter extends CaptureCallback {

    /**
     * May be null; each callback checks it before use.
     */
    public final FutureAdapter.ResultCompleter completer;

    public CameraCallbackAdapter(FutureAdapter.ResultCompleter completer) {
        super();
        this.completer = completer;
    }

    @Override
    public final void onCancelled() {
        FutureAdapter.ResultCompleter completer = this.completer;
        if (completer != null) {
            // Cancellation fails the completer with an operation-cancelled exception and a
            // closed-camera message, so it can be told apart from the exception used for capture
            // failures.
            androidx.camera.core.CameraControl.OperationCanceledException operationCanceledException = new androidx.camera.core.CameraControl.OperationCanceledException("Camera is closed");
            completer.fail(operationCanceledException);
        }
    }

    @Override
    public final void onCompleted(CameraCaptureResult result) {
        FutureAdapter.ResultCompleter completer = this.completer;
        if (completer != null) {
            completer.complete(result);
        }
    }

    @Override
    public final void onFailed(CaptureFailure failure) {
        FutureAdapter.ResultCompleter completer = this.completer;
        if (completer != null) {
            // The failure details are dropped: every failure produces the same exception type with
            // no message.
            Throwable cameraControlException = new CameraControlInternal.CameraControlException();
            completer.fail(cameraControlException);
        }
    }
}
