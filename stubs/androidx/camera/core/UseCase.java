package androidx.camera.core;

/** Stand-in for CameraX's UseCase (camera-core is not served): what a camera provider binds. */
public abstract class UseCase {
}
