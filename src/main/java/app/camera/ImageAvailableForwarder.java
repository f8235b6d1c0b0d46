/*
 * Moves ImageReader availability callbacks onto a chosen executor. Each callback posts an
 * app.dispatch.TaskRunnable built from the stored wrapper, the listener and the value 1, so that
 * follow-up work runs on the executor.
 */
package app.camera;

import android.media.ImageReader;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {

    public final Executor executor;

    public final x.ImageReaderSource.Listener listener;

    public final ImageReaderWrapper reader;

    public ImageAvailableForwarder(ImageReaderWrapper reader, Executor executor, x.ImageReaderSource.Listener listener) {
        this.reader = reader;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderWrapper reader = this.reader;
        Executor executor = this.executor;
        x.ImageReaderSource.Listener listener = this.listener;
        // The ImageReader argument is ignored in favour of the stored wrapper; a null wrapper
        // throws here, before anything is queued.
        Objects.requireNonNull(reader);
        executor.execute(new app.dispatch.TaskRunnable(reader, listener, 1));
    }
}
