/*
 * Rebuilds a use case's session configuration when the session reports an error. kind selects the
 * path. With 0, target is cast to AnalysisUseCase and extra to x.AnalysisConfig. With any other
 * value, they are cast to CaptureUseCase and x.CaptureConfig. The constructor arguments must
 * therefore match kind, or the casts fail.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.Objects;

public final class ErrorCallbackAdapter implements x.SessionConfig.ErrorListener {
    public final int kind;
    public final UseCaseBase target;
    public final String tag;
    public final Object extra;
    public final Size size;

    @Override
    public final void onError() {
        if (kind == 0) {
            AnalysisUseCase analysis = (AnalysisUseCase) target;
            String cameraId = tag;
            x.AnalysisConfig config = (x.AnalysisConfig) extra;
            Size size = this.size;
            Objects.requireNonNull(analysis);
            na.ResultUnwrapper.checkMainThread();
            // Before the rebuild, the old surface goes through a() and the field is cleared, and
            // the processor is reset. Both steps happen even when no rebuild follows.
            DeferrableSurface deferrableSurface = analysis.deferrableSurface;
            if (deferrableSurface != null) {
                deferrableSurface.a();
                analysis.deferrableSurface = null;
            }
            analysis.processor.reset();
            // The pipeline is rebuilt only if cameraId is still the current camera; an error for a
            // camera the use case has left changes nothing further.
            if (analysis.isCurrentCamera(cameraId)) {
                analysis.sessionConfig = analysis.createAnalysisPipeline(cameraId, config, size).build();
                analysis.updateSessionConfig();
                return;
            }
            return;
        }
        CaptureUseCase capture = (CaptureUseCase) target;
        String cameraId2 = tag;
        x.CaptureConfig config2 = (x.CaptureConfig) extra;
        Size size2 = this.size;
        CaptureUseCase.Defaults defaults = CaptureUseCase.defaults;
        // The capture path does no surface cleanup or processor reset, and it rebuilds only for
        // the current camera.
        if (capture.isCurrentCamera(cameraId2)) {
            capture.sessionConfig = capture.createCapturePipeline(cameraId2, config2, size2).build();
            capture.updateSessionConfig();
        }
    }

    public ErrorCallbackAdapter(UseCaseBase target, String cameraId, Object config, Size size, int kind) {
        this.kind = kind;
        this.target = target;
        this.tag = cameraId;
        this.extra = config;
        this.size = size;
    }
}
