package androidx.camera.core;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy (androidx.camera:camera-core is not served): one camera frame
 * handed to an {@link ImageAnalysis.Analyzer}. Only the members the app calls.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    /** The frame as a media image; the stand-in camera's frames come from a file and have none. */
    Image getImage();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}
