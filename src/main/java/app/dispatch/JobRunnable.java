/*
 * Bundles a kind code, a target and an argument into a Runnable that runs one of nine actions
 * chosen by the kind. The actions are: an autofocus trigger request through camera control,
 * marking a use case active, stopping CameraX's executor and handler thread, forwarding to a
 * fragment or view helper, sending an install ping, saving a key-value pair, uploading a view tree
 * when its hash changes, or finishing a scheduled job. The SDK cases first ask v8.a_2.b whether to
 * skip, and report a caught Throwable to v8.a_2.a instead of rethrowing it. The constructor takes
 * the target, then the argument, then the kind.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.CameraControl;

import com.braze.ui.contentcards.ContentCardsFragment;
import com.facebook.FacebookException;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JobRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        int kind = this.type;
        // The type value selects which bundled action runs on target and argument.
        switch (kind) {
            case 0:
                q.r_2 control = (q.r_2) this.target;
                y2.b_2.a_2 completer = (y2.b_2.a_2) this.argument;
                q.c1_2 focusControl = control.h;
                // When focusControl.b is false, nothing is submitted. A non-null completer fails
                // with OperationCanceledException, and a null one is simply skipped.
                if (!focusControl.b) {
                    if (completer != null) {
                        completer.d(new CameraControl.OperationCanceledException("Camera is not active."));
                        return;
                    }
                    return;
                }
                x.p_2.a_2 builder = new x.p_2.a_2();
                builder.c = 1;
                builder.e = true;
                x.l0_2 options = x.l0_2.y();
                CaptureRequest.Key afTriggerKey = CaptureRequest.CONTROL_AF_TRIGGER;
                Integer triggerStart = 1;
                x.b_2 triggerOption = p.a_2.t;
                // The option id is this prefix plus the key's name. For CONTROL_AF_TRIGGER it
                // reads camera2.captureRequest.option.android.control.afTrigger, and its value is
                // set to 1.
                String optionId = "camera2.captureRequest.option." + afTriggerKey.getName();
                options.A(new x.b_2<>(optionId, Object.class, afTriggerKey), triggerStart);
                builder.c(new p.a_2(x.p0_2.x(options)));
                // The completer goes into the capture callback, and the single built request is
                // submitted to focusControl.a.t as a one-element list.
                builder.b(new q.a1_2(completer));
                focusControl.a.t(Collections.singletonList(builder.e()));
                return;
            case 1:
                q.z_2 camera = (q.z_2) this.target;
                w.v1_2 useCase = (w.v1_2) this.argument;
                Objects.requireNonNull(camera);
                camera.o("Use case " + useCase + " ACTIVE", null);
                try {
                    // The key is the use case's f() string with its hash code appended; for
                    // example, f() of "Preview" with hash 123 gives "Preview123". The same key is
                    // used for c and for g. A NullPointerException from either is logged as a
                    // detached use case and skips z().
                    camera.b.c(useCase.f() + useCase.hashCode(), useCase.k).c = true;
                    camera.b.g(useCase.f() + useCase.hashCode(), useCase.k);
                    camera.z();
                    return;
                } catch (NullPointerException e) {
                    camera.o("Failed to set already detached use case active", null);
                    return;
                }
            case 2:
                w.u_2 cameraX = (w.u_2) this.target;
                y2.b_2.a_2 shutdownCompleter = (y2.b_2.a_2) this.argument;
                // Work happens only when the handler thread f exists. The executor is shut down
                // only if it is a w.j_2, and its inner service only if it is not already shut
                // down, checked under its lock. The thread is quit afterwards.
                if (cameraX.f != null) {
                    Executor executor = cameraX.d;
                    if (executor instanceof w.j_2) {
                        w.j_2 cameraExecutor = (w.j_2) executor;
                        synchronized (cameraExecutor.b) {
                            if (!cameraExecutor.c.isShutdown()) {
                                cameraExecutor.c.shutdown();
                            }
                        }
                    }
                    cameraX.f.quit();
                }
                // The completer is resolved whether or not the handler thread existed.
                shutdownCompleter.b(null);
                return;
            case 3:
                ContentCardsFragment.r((ContentCardsFragment) this.target, (Bundle) this.argument);
                return;
            case 4:
                b8.g_2.a((b8.g_2) this.target, (View) this.argument);
                return;
            case 5:
                Context context = (Context) this.target;
                String applicationId = (String) this.argument;
                d8.o_2 sdk = d8.o_2.a;
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                d8.o_2 sdkInstance = d8.o_2.a;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // When v8.a_2.b reports true for the SDK instance, the whole ping is skipped.
                if (!v8.a_2.b(sdkInstance)) {
                    try {
                        q8.a_2 identifiers = q8.a_2.f.b(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The last ping time is stored under the application id with "ping"
                        // appended, for example "123ping", in the attribution tracking
                        // preferences.
                        String pingKey = Intrinsics.stringPlus(applicationId, "ping");
                        long lastPing = sharedPreferences.getLong(pingKey, 0);
                        JSONObject installEvent;
                        try {
                            l8.f_2 eventUtility = l8.f_2.a;
                            installEvent = l8.f_2.a(l8.f_2.a_2.MOBILE_INSTALL_EVENT, identifiers, e8.h_2.b.a(context), d8.o_2.f(context), context);
                        } catch (JSONException e2) {
                            throw new FacebookException("An error occurred while publishing install.", e2);
                        }
                        // The request path is the application id followed by /activities, for
                        // example "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                        Objects.requireNonNull(d8.o_2.o);
                        d8.p_2 request = d8.p_2.j.i(null, format, installEvent, null);
                        // Because of short-circuiting, request.c() is called only while no ping
                        // time is stored. The time is saved only when the c field of its result is
                        // null; otherwise the stored value stays 0 and a later run calls c()
                        // again.
                        if (lastPing == 0 && request.c().c == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                        }
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        // Any Exception, including the FacebookException wrapped around a
                        // JSONException, is dropped by the empty catch above; only other
                        // Throwables are reported here.
                        v8.a_2.a(th, sdkInstance);
                    }
                }
                return;
            case 6:
                String key = (String) this.target;
                String value = (String) this.argument;
                e8.s_2 store = e8.s_2.a;
                if (!v8.a_2.b(e8.s_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(key, "$key");
                        Intrinsics.checkNotNullParameter(value, "$value");
                        // While flag c is false, b() is called first to set up the store before
                        // its preferences are read.
                        if (!e8.s_2.c.get()) {
                            e8.s_2.a.b();
                        }
                        SharedPreferences sharedPreferences2 = e8.s_2.b;
                        // If the preferences are still null after setup, Kotlin's
                        // uninitialized-property exception is thrown and then reported by the
                        // catch below.
                        if (sharedPreferences2 != null) {
                            sharedPreferences2.edit().putString(key, value).apply();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        return;
                    } catch (Throwable th2) {
                        v8.a_2.a(th2, e8.s_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                String tree = (String) this.target;
                g8.f_2 task = (g8.f_2) this.argument;
                g8.f_2.a_2 companion = g8.f_2.e;
                if (!v8.a_2.b(g8.f_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(task, "this$0");
                        // The tree is hashed with MD5 and compared with the hash stored in task.d.
                        // A null hash never counts as a match, so the tree is still sent.
                        String treeHash = q8.s_2.r("MD5", tree);
                        d8.b_2 accessToken = d8.b_2.m.b();
                        // An unchanged tree is not sent again.
                        if (treeHash != null && Intrinsics.areEqual(treeHash, task.d)) {
                            return;
                        }
                        g8.f_2.a_2 factory = g8.f_2.e;
                        d8.o_2 sdkHolder = d8.o_2.a;
                        // The request is built from the tree, the current access token and
                        // d8.o_2.b(), and it is passed to task.b together with the new hash.
                        task.b(factory.a(tree, accessToken, d8.o_2.b()), treeHash);
                        return;
                    } catch (Throwable th3) {
                        v8.a_2.a(th3, g8.f_2.class);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Kind 8 and any other unlisted value finish the job whose parameters are in
                // argument. The false flag tells the scheduler not to reschedule it.
                JobService jobService = (JobInfoSchedulerService) this.target;
                Object parameters = this.argument;
                int schedulerValue = JobInfoSchedulerService.b;
                jobService.jobFinished((JobParameters) parameters, false);
                return;
        }
    }

    public JobRunnable(Object obj, Object obj2, int kind) {
        this.type = kind;
        this.target = obj;
        this.argument = obj2;
    }
}
