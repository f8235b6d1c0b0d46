/*
 * Acts as the completer callback that opens a capture session. Under the session's lock it hands
 * the surface list to t, stores the completer, and registers the callback on the config. It then
 * returns a label that names the session.
 */
package app.dispatch;

import android.hardware.camera2.CameraAccessException;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public final class CaptureSessionOpener implements y2.b_2.c_2 {
    public final q.l1_2 session;
    public final List surfaces;
    public final r.e_2 sessionConfig;
    public final s.g_2 surfaceCompleter;

    @Override
    public final Object d(y2.b_2.a_2 completer) throws CameraAccessException, DeferrableSurface.SurfaceClosedException {
        q.l1_2 captureSession = this.session;
        List<DeferrableSurface> list = this.surfaces;
        r.e_2 config = this.sessionConfig;
        s.g_2 callback = this.surfaceCompleter;
        synchronized (captureSession.a) {
            captureSession.t(list);
            // The completer field must still be null here, so a second open on the same session
            // fails this check instead of replacing the first completer.
            ab.x_2.o(captureSession.i == null, "The openCaptureSessionCompleter can only set once!");
            captureSession.i = completer;
            config.a.a(callback);
            return "openCaptureSession[session=" + captureSession + "]";
        }
    }

    public CaptureSessionOpener(q.l1_2 captureSession, List list, r.e_2 config, s.g_2 callback) {
        this.session = captureSession;
        this.surfaces = list;
        this.sessionConfig = config;
        this.surfaceCompleter = callback;
    }
}
