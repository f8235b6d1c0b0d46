/*
 * Bundles a kind code, a target and an argument into a Runnable whose run method switches on the
 * kind to perform one of several camera, lifecycle and SDK callbacks. Cases 1 and 4 build or reuse
 * a release or shutdown future on the target and chain it into the supplied completer. Case 3
 * removes a closed capture session from its repository before notifying the session. The other
 * cases forward the argument to a single method. The constructor takes the target first, the
 * argument second and the kind last.
 */
package app.dispatch;

import android.view.Surface;

import androidx.camera.view.PreviewView$a;

import com.appboy.Appboy;
import com.calsalia.cocacolaswarm.db.dao.UiUtilsKt;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        int kind = this.type;
        boolean expected = true;
        // The type value selects which bundled action runs on target and argument.
        switch (kind) {
            case 0:
                ((q.r_2) this.target).t((List) this.argument);
                return;
            case 1:
                q.z_2 camera = (q.z_2) this.target;
                y2.b_2.a_2 completer = (y2.b_2.a_2) this.argument;
                // The release future is built only once and cached in camera.o, so repeated
                // release requests share it. When camera.e is 8, the result of a0.e_2.d(null) is
                // cached instead of a new future.
                if (camera.o == null) {
                    if (camera.e != 8) {
                        camera.o = y2.b_2.a(new InAppMessageLayout(camera, 1));
                    } else {
                        camera.o = a0.e_2.d(null);
                    }
                }
                wc.a_2 releaseFuture = camera.o;
                // Every handled ordinal calls x(7) before its own cleanup. Ordinals 0 and 1 reopen
                // through r() and p(). Ordinals 2, 4, 5 and 6 do that only when h.a() is true.
                // Ordinal 3 calls m(). Any other ordinal only logs and leaves the state as it was.
                int stateOrdinal = GroceriesRepeatFragment.ordinalOf(camera.e);
                if (stateOrdinal == 0 || stateOrdinal == 1) {
                    // The ternary yields true only when camera.j is null, so this check passes
                    // just for a camera without that field set.
                    ab.x_2.o(camera.j != null ? false : expected, null);
                    camera.x(7);
                    ab.x_2.o(camera.r(), null);
                    camera.p();
                } else if (stateOrdinal == 2 || stateOrdinal == 4 || stateOrdinal == 5 || stateOrdinal == 6) {
                    boolean hasUseCaseAttached = camera.h.a();
                    camera.x(7);
                    if (hasUseCaseAttached) {
                        ab.x_2.o(camera.r(), null);
                        camera.p();
                    }
                } else if (stateOrdinal != 3) {
                    camera.o("release() ignored due to being in state: " + UiUtilsKt.stateName(camera.e), null);
                } else {
                    camera.x(7);
                    camera.m();
                }
                // Whichever branch ran, including the ignored one, the completer is tied to the
                // same cached future.
                a0.e_2.f(releaseFuture, completer);
                return;
            case 2:
                q.z_2 attachingCamera = (q.z_2) this.target;
                Collection useCases = (Collection) this.argument;
                try {
                    attachingCamera.y(useCases);
                    return;
                } finally {
                    attachingCamera.g.l();
                }
            case 3:
                q.l1_2 captureSession = (q.l1_2) this.target;
                q.h1_2 closedSession = (q.h1_2) this.argument;
                q.v0_2 repository = captureSession.b;
                // The session is removed from both of the repository's collections under its lock
                // before q and f.m are told about the closed session.
                synchronized (repository.b) {
                    repository.c.remove(captureSession);
                    repository.d.remove(captureSession);
                }
                captureSession.q(closedSession);
                captureSession.f.m(closedSession);
                return;
            case 4:
                w.u_2 cameraX = (w.u_2) this.target;
                y2.b_2.a_2 shutdownCompleter = (y2.b_2.a_2) this.argument;
                wc.a_2 shutdownFuture;
                synchronized (cameraX.b) {
                    // Messages posted to the handler with this token are removed before the init
                    // state is read.
                    cameraX.e.removeCallbacksAndMessages("retry_token");
                    // Ordinal 0 sets k to 4 and uses a0.e_2.d(null). Ordinal 1 throws, because
                    // shutdown is refused during initialization. Ordinal 2 sets k to 4 and builds
                    // a new shutdown future in l. Any other ordinal reuses the future already
                    // stored in l.
                    int initState = GroceriesRepeatFragment.ordinalOf(cameraX.k);
                    if (initState == 0) {
                        cameraX.k = 4;
                        shutdownFuture = a0.e_2.d(null);
                    } else if (initState != 1) {
                        if (initState == 2) {
                            cameraX.k = 4;
                            cameraX.l = y2.b_2.a(new InAppMessageLayout(cameraX, 3));
                        }
                        shutdownFuture = cameraX.l;
                    } else {
                        throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                    }
                }
                a0.e_2.f(shutdownFuture, shutdownCompleter);
                return;
            case 5:
                w.j1_2.d_2 surfaceProvider = (w.j1_2.d_2) this.target;
                w.u1_2 surfaceRequest = (w.u1_2) this.argument;
                w.j1_2.c_2 previewDefaults = w.j1_2.r;
                ((PreviewView$a) surfaceProvider).a(surfaceRequest);
                return;
            case 6:
                s3.a_2 consumer = (s3.a_2) this.target;
                Surface surface = (Surface) this.argument;
                consumer.accept(new w.f_2(3, surface));
                return;
            case 7:
                androidx.lifecycle.k_2 dispatcher = (androidx.lifecycle.k_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Both values are null-checked before the runnable is passed to c, so a null
                // throws here instead of reaching the dispatcher.
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                dispatcher.c(runnable);
                return;
            case 8:
                t4.o_2.d_2 pending = ((t4.k_2) this.target).b;
                Collections.emptyList();
                pending.a();
                return;
            case 9:
                Appboy.e((Appboy) this.target, (String) this.argument);
                return;
            // Kind 10 and any other value not listed above come here. Only b() on the callback is
            // called; the owner is null-checked but not otherwise used.
            default:
                d8.t_2.a_2 callback = (d8.t_2.a_2) this.target;
                d8.c0_2 owner = (d8.c0_2) this.argument;
                int cachedValue = d8.c0_2.i;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((d8.t_2.b_2) callback).b();
                return;
        }
    }

    public DispatchRunnable(Object obj, Object obj2, int kind) {
        this.type = kind;
        this.target = obj;
        this.argument = obj2;
    }
}
