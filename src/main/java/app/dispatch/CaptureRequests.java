/*
 * Builds one camera2 capture request from a capture configuration. buildCaptureRequest first
 * resolves every configured surface through the supplied map. It then creates a builder from the
 * device's template, copies the generic options through applyOptions, sets JPEG orientation and
 * quality when present, adds the resolved surfaces as targets and attaches the tag. A null device
 * or an empty surface list yields null, and an unmapped surface throws.
 */
package app.dispatch;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CaptureRequests {
    /**
     * Each entry's key is used directly as a CaptureRequest key; a key the builder rejects with
     * IllegalArgumentException is logged and skipped, so one unsupported key does not stop the
     * remaining entries.
     */
    public static void applyOptions(CaptureRequest.Builder builder, cameraconfig.Options options) {
        interop.Data data = interop.Data.Builder.from(options).build();
        for (cameraconfig.Options.Entry entry : (Set<cameraconfig.Options.Entry>) androidx.camera.lifecycle.b_2.b(data)) {
            CaptureRequest.Key key = (CaptureRequest.Key) entry.getKey();
            try {
                builder.set(key, androidx.camera.lifecycle.b_2.c(data, entry));
            } catch (IllegalArgumentException unused) {
                StringBuilder sb = new StringBuilder();
                sb.append("CaptureRequest.Key is not supported: ");
                sb.append(key);

                imaging.CameraLogger.log("CaptureRequestBuilder", sb.toString(), null);
            }
        }
    }

    public static CaptureRequest buildCaptureRequest(cameraconfig.CaptureConfig captureConfig, CameraDevice cameraDevice, Map<DeferrableSurface, Surface> map) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }

        List surfaces = captureConfig.getSurfaces();

        List newList;
        newList = new ArrayList();

        Iterator iterator = surfaces.iterator();
        // The loop ends one of two ways: an exhausted iterator builds and returns the request, and
        // a surface without a mapping breaks out to the IllegalArgumentException below, before any
        // request is created.
        while (true) {

            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                // A configuration with no surfaces has nothing to target, so null is returned
                // instead of a request.
                if (newList.isEmpty()) {
                    return null;
                }

                CaptureRequest.Builder builder;
                builder = cameraDevice.createCaptureRequest(captureConfig.templateType);
                // Generic options are applied first, so the explicit orientation and quality
                // settings below overwrite anything the same keys got from the option set.
                applyOptions(builder, captureConfig.implementationOptions);
                cameraconfig.Options bundle = captureConfig.implementationOptions;

                if (bundle.containsOption(cameraconfig.CaptureConfig.ORIENTATION)) {
                    CaptureRequest.Key sensorOrientation = CaptureRequest.JPEG_ORIENTATION;
                    cameraconfig.Options orientationOptions = captureConfig.implementationOptions;
                    cameraconfig.Option option = cameraconfig.CaptureConfig.ORIENTATION;
                    Object obj = orientationOptions.retrieveOption(option);
                    builder.set(sensorOrientation, (Integer) obj);
                }

                if (captureConfig.implementationOptions.containsOption(cameraconfig.CaptureConfig.QUALITY)) {
                    CaptureRequest.Key noiseReductionMode = CaptureRequest.JPEG_QUALITY;
                    cameraconfig.Options timepickerSpinner = captureConfig.implementationOptions;
                    cameraconfig.Option option2 = cameraconfig.CaptureConfig.QUALITY;
                    Integer q = (Integer) timepickerSpinner.retrieveOption(option2);
                    // JPEG_QUALITY takes a byte; byteValue keeps the low eight bits, so 95 stays
                    // 95 while 200 would become -56.
                    byte b = q.byteValue();

                    builder.set(noiseReductionMode, b);
                }

                Iterator it2 = newList.iterator();
                while (it2.hasNext()) {
                    Object obj2 = it2.next();
                    Surface spank = (Surface) obj2;
                    builder.addTarget(spank);
                }

                Object obj3 = captureConfig.tag;
                builder.setTag(obj3);
                CaptureRequest request = builder.build();

                return request;
            }

            Object tag = iterator.next();
            DeferrableSurface deferrableSurface = (DeferrableSurface) tag;

            Surface surface = (Surface) map.get(deferrableSurface);

            // A surface missing from the map and one mapped to null are treated alike.
            if (surface == null) {
                break;
            }

            newList.add(surface);
        }

        throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
    }
}
