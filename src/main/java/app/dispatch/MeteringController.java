/*
 * Keeps metering regions and an enabled flag for one camera. When enabled, it builds a single
 * repeating request carrying AF and AE trigger options and submits it through the request sink.
 * The region arrays all start empty. Only applyTriggers reads the enabled flag.
 */
package app.dispatch;

import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import java.util.Collections;

import app.capture.RequestConfig;
import app.futures.FutureAdapter;
import app.options.CaptureOptions;

/**
 * Holds focus and metering state and sends trigger requests to the camera.
 */
public final class MeteringController {

    public final CameraRequestSink camera;
    /**
     * Volatile, so a change made on one thread is seen by applyTriggers running on another. While
     * it is false, applyTriggers returns before building anything.
     */
    public volatile boolean enabled = false;
    public MeteringRequest currentRequest = null;

    public MeteringRectangle[] afRegions = new MeteringRectangle[0];
    public MeteringRectangle[] aeRegions = new MeteringRectangle[0];
    public MeteringRectangle[] awbRegions = new MeteringRectangle[0];

    public MeteringRectangle[] sensorAfRegions = new MeteringRectangle[0];
    public MeteringRectangle[] sensorAeRegions = new MeteringRectangle[0];
    public MeteringRectangle[] sensorAwbRegions = new MeteringRectangle[0];

    public FutureAdapter.ResultCompleter<Void> cancelCompleter = null;

    public MeteringController(CameraRequestSink camera) {
        this.camera = camera;
    }

    /**
     * Dispatch AF/AE triggers if enabled.
     */
    public final void applyTriggers(boolean triggerAf, boolean precapture) {
        if (!enabled) return;

        RequestConfig.Builder builder = new RequestConfig.Builder();
        // The request is built as repeating with template type 1, and the options below are added
        // on top of that.
        builder.repeating = true;
        builder.templateType = 1;

        CaptureOptions.Builder c2cBuilder = new CaptureOptions.Builder();

        if (triggerAf) {
            c2cBuilder.setOption(android.hardware.camera2.CaptureRequest.CONTROL_AF_TRIGGER, 2); // cancel
        }
        // The AE precapture option is added only on API 23 and above. On older versions a
        // precapture call adds nothing, and with triggerAf false the request then carries no
        // trigger option at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && precapture) {
            c2cBuilder.setOption(android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 2); // cancel
        }
        builder.addOptions(c2cBuilder.build());
        // The request is wrapped in a one-element list and is sent even when neither option was
        // set.
        camera.submitRequests(Collections.singletonList(builder.build()));
    }

}
