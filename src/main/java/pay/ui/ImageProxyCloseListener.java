/*
 * Closes the camera frame once barcode detection on it finishes, whether the task succeeded or
 * failed, so the analyzer can receive the next frame.
 */
package pay.ui;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

public final class ImageProxyCloseListener implements OnCompleteListener<List<Barcode>> {
    public final ImageProxy imageProxy;

    public ImageProxyCloseListener(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task<List<Barcode>> task) {
        ImageProxy imageProxy = this.imageProxy;
        // Skipping this close would leave the frame held and stall later analysis.
        imageProxy.close();
    }
}
