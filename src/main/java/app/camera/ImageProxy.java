/*
 * Describes an image with its planes, size, format, info and underlying Image; close overrides
 * AutoCloseable and throws no checked exception.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    @SuppressLint("ArrayReturn")
    PlaneProxy[] getPlanes();

    int getFormat();

    int getWidth();

    int getHeight();

    Image getImage();

    ProcessingPipeline getImageInfo();

    @Override
    void close();

    interface PlaneProxy {
    }
}
