package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis (camera-core is not served): the use case whose analyzer
 * gets each camera frame, here from {@link androidx.camera.lifecycle.ProcessCameraProvider}.
 */
public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    /** Hands one frame to the analyzer set, if any, on its executor. */
    void deliver(ImageProxy frame) {
        Executor executor = this.executor;
        Analyzer analyzer = this.analyzer;
        if (executor != null && analyzer != null) {
            executor.execute(() -> analyzer.analyze(frame));
        } else {
            frame.close();
        }
    }

    public static final class Builder {
        /**
         * Builds with no settings; CameraX's builder also takes the backpressure strategy,
         * resolution and output format.
         */
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    /** Lets the provider in the lifecycle package deliver frames. */
    public static void deliverFrame(ImageAnalysis analysis, ImageProxy frame) {
        analysis.deliver(frame);
    }
}
