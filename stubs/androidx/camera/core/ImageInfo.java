package androidx.camera.core;

/** Stand-in for CameraX's ImageInfo (camera-core is not served): the rotation of a frame. */
public interface ImageInfo {
    /**
     * Only rotation here; CameraX's ImageInfo also gives the frame's timestamp.
     */
    int getRotationDegrees();
}
