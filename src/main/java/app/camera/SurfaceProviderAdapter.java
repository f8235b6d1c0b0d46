/*
 * Serves four unrelated callback interfaces from one class. What target and argument hold depends
 * on which method is invoked, and each method casts them to the types it needs. An instance must
 * therefore be built with the pair that matches the interface it is handed out as: AnalysisUseCase
 * with Analyzer, androidx.camera.view.e_2 with Surface, RemoteConfig with an app id String, or
 * Scheduler with TransportKey.
 */
package app.camera;

import android.graphics.Rect;
import android.view.Surface;

import java.util.Objects;

public final class SurfaceProviderAdapter implements AnalysisUseCase.Analyzer, y2.FutureAdapter.Resolver, g8.FeatureGate.Callback, l9.Guard.Section {

    public final Object target;

    public final Object argument;

    public SurfaceProviderAdapter(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void applyCropRect(ImageProxy image) {
        AnalysisUseCase analysis = (AnalysisUseCase) this.target;
        AnalysisUseCase.Analyzer analyzer = (AnalysisUseCase.Analyzer) this.argument;
        Rect rect = analysis.cropRect;
        // A crop rect is applied only when one is set, and in that case the image must be a
        // CroppableImageProxy. The wrapped analyzer always runs afterwards.
        if (rect != null) {
            ((CroppableImageProxy) image).setCropRect(rect);
        }
        analyzer.applyCropRect(image);
    }

    @Override
    public final Object provideSurface(y2.FutureAdapter.Completer completer) {
        androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.target;
        Surface surface = (Surface) this.argument;
        Objects.requireNonNull(textureView);
        CameraLog.debug("TextureViewImpl", "Surface set on Preview.", null);
        // The completer is finished with the callback's result on the main executor. The returned
        // string only describes the request and the surface.
        textureView.h.provideSurface(surface, ab.ContextChecker.getMainExecutor(), result -> completer.set(result));
        return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
    }

    public final void onFeatureChecked() {
        q8.RemoteConfig remoteConfig = (q8.RemoteConfig) this.target;
        String appId = (String) this.argument;
        g8.AppIdHandler handler = g8.AppIdHandler.INSTANCE;
        if (v8.ErrorHandler.isDisabled(g8.AppIdHandler.class)) {
            return;
        }
        try {
            v9.Intrinsics.checkNotNullParameter(appId, "$appId");
            boolean settingEnabled = false;
            // A null remote config counts as disabled. A failure while loading user settings is
            // reported and leaves settingEnabled false, so handle runs only when both flags are
            // true.
            boolean configEnabled = remoteConfig != null && remoteConfig.enabled;
            d8.SdkConfig sdkConfig = d8.SdkConfig.INSTANCE;
            d8.UserSettings userSettings = d8.UserSettings.INSTANCE;
            if (!v8.ErrorHandler.isDisabled(d8.UserSettings.class)) {
                try {
                    userSettings.load();
                    settingEnabled = d8.UserSettings.setting.isEnabled();
                } catch (Throwable e) {
                    v8.ErrorHandler.handleException(e, d8.UserSettings.class);
                }
            }
            if (configEnabled && settingEnabled) {
                g8.AppIdHandler.handle(appId);
            }
        } catch (Throwable e) {
            v8.ErrorHandler.handleException(e, g8.AppIdHandler.class);
        }
    }

    @Override
    public final Object getValue() {
        j9.Scheduler scheduler = (j9.Scheduler) this.target;
        d9.TransportKey key = (d9.TransportKey) this.argument;
        return scheduler.store.lookup(key);
    }
}
