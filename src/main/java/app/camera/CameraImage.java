/*
 * Wraps an android.media.Image as an ImageProxy. Each Image.Plane is wrapped once in a CameraPlane
 * at construction, while width, height, format and the image itself are read from the live Image
 * on every call. A SnapshotImageInfo is built once from the image's timestamp and
 * x.ImageConfig.DEFAULT. The accessors other than getImageInfo lock on the CameraImage, and the
 * CameraPlane getters lock on their plane wrapper. close releases the underlying Image, so callers
 * should finish reading the plane buffers before closing it.
 */
package app.camera;

import android.media.Image;

import java.nio.ByteBuffer;

public final class CameraImage implements ImageProxy {

    public final Image image;

    /**
     * Filled once in the constructor; getPlanes returns this same array instance on every call.
     */
    public final CameraPlane[] planes;

    public final SnapshotImageInfo imageInfo;

    public CameraImage(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new CameraPlane[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new CameraPlane(planes[i]);
            }
        } else {
            this.planes = new CameraPlane[0];
        }
        // The timestamp is read from the Image only once, here at construction.
        this.imageInfo = new SnapshotImageInfo(x.ImageConfig.DEFAULT, image.getTimestamp(), 0);
    }

    @Override
    public final synchronized void close() {
        this.image.close();
    }

    @Override
    public final synchronized Image getImage() {
        return this.image;
    }

    @Override
    public final synchronized int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final synchronized int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final synchronized PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override
    public final synchronized int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final ProcessingPipeline getImageInfo() {
        return this.imageInfo;
    }

    public static final class CameraPlane implements ImageProxy.PlaneProxy {
        public final Image.Plane plane;

        public CameraPlane(Image.Plane plane) {
            this.plane = plane;
        }

        public final synchronized ByteBuffer getBuffer() {
            return plane.getBuffer();
        }

        public final synchronized int getRowStride() {
            return plane.getRowStride();
        }
    }
}
