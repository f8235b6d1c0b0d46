package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle is not served; the camera is a
 * device). Binding an {@link ImageAnalysis} hands its analyzer one frame: the image file named by
 * the system property {@code app.camera.frames}; with no such file there are no frames.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    /**
     * The future here is already done and never cancels.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
            @Override public boolean isCancelled() { return false; }
            @Override public boolean isDone() { return true; }
            @Override public ProcessCameraProvider get() { return INSTANCE; }
            @Override public ProcessCameraProvider get(long timeout, TimeUnit unit) { return INSTANCE; }
        };
    }

    /**
     * Returns no Camera, unlike CameraX's, ignores the owner and the selector, and passes each
     * analysis at most one frame.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        String path = System.getProperty("app.camera.frames");
        Bitmap bitmap = path == null ? null : decode(path);
        if (bitmap == null) return;
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ImageAnalysis.deliverFrame((ImageAnalysis) useCase, new FileFrame(bitmap));
            }
        }
    }

    /**
     * Does nothing here, while CameraX's unbinds every bound use case.
     */
    public void unbindAll() {
    }

    /** Read as bytes: Robolectric's decodeFile needs java.io opened to it. */
    private static Bitmap decode(String path) {
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static final class FileFrame implements ImageProxy {
        private final Bitmap bitmap;

        FileFrame(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Closing does nothing here, and the rotation is always 0.
         */
        @Override public void close() { }
        @Override public Image getImage() { return null; }
        @Override public ImageInfo getImageInfo() { return () -> 0; }
        @Override public Bitmap toBitmap() { return bitmap; }
    }
}
