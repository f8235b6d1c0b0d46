package androidx.camera.core;

/** Stand-in for CameraX's CameraSelector (camera-core is not served): which camera to bind. */
public final class CameraSelector {
    /**
     * Holds no lens filter, unlike CameraX's back-camera selector.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
