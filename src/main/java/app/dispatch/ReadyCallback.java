/*
 * Bundles unrelated callbacks in one class: each interface method casts the stored owner to the
 * type it needs and acts on it, so a callback only works when built with an owner of that type,
 * otherwise the cast throws ClassCastException. Only attachCompleter reads mode; every other
 * method ignores it. The work ranges from queuing capture jobs, flushing stored log events and
 * resetting log tables to releasing a latch, refreshing search results, leaving the welcome
 * screen, scanning barcodes from camera frames and handing over a crash-reporting component.
 */
package app.dispatch;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.Image;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity;
import com.calsalia.cocacolaswarm.browse.vm.AdBannerViewModel;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

// One holder for several callbacks; the owner's type depends on the callback,
// and mode picks the branch taken in attachCompleter.
public final class ReadyCallback
        implements
                futures.Completer.Resolver,
                SessionJobs.Job,
                webclient.Analyzer,
                guard.Store.Transaction,
                storage.LogStorage.Transaction,
                inject.Deferred.Listener,
                tasks.Continuation,
                SwipeRefreshLayout.OnRefreshListener,
                androidx.activity.result.ActivityResultCallback,
                imaging.CaptureSession.Listener {
    /**
     * Selects the attachCompleter branch: 0 and 2 queue jobs on the owner's executor, and every
     * other value, 1 included, takes the default branch.
     */
    public final int mode;
    public final Object owner;

    @Override
    public final Object attachCompleter(futures.Completer.Handle completer) {
        switch (this.mode) {
            case 0: {
                LoginFragmentFactory spank = (LoginFragmentFactory) this.owner;
                spank.executor.execute(new JobRunnable(spank, completer, 0));
                return "triggerAf";
            }
            case 2: {
                interop.CaptureSession spank2 = (interop.CaptureSession) this.owner;
                spank2.executor.execute(new CaptureJob(spank2, completer, 2));
                return "clearCaptureRequestOptions";
            }
            default: {
                DeferrableSurface sync = (DeferrableSurface) this.owner;
                Object obj = (Object) sync.a;
                // The completer is stored while holding the monitor of the object read from the
                // surface, so this write is serialized with other code locking that same object.
                synchronized (obj) {
                    sync.d = completer;
                }
                // Each branch returns a fixed label; only this one embeds the surface's string
                // form.
                return "DeferrableSurface-termination(" + sync + ")";
            }
        }
    }

    @Override
    public final Object run() {
        scheduling.EventDispatcher spank = (scheduling.EventDispatcher) this.owner;
        Iterable loaded = spank.store.getEvents();
        Iterator it = loaded.iterator();
        while (it.hasNext()) {
            events.LogEvent event = (events.LogEvent) it.next();
            // Every stored event goes to the sink with the same argument 1, in the order the
            // store's iterable yields them.
            spank.sink.send(event, 1);
        }
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        String regex;
        storage.LogStorage sync = (storage.LogStorage) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        encoding.Encoding creator = storage.LogStorage.DEFAULT_ENCODING;

        regex = "DELETE FROM log_event_dropped";
        // The dropped-event table is cleared before the upload time is stamped, both on the
        // database passed in.
        database.compileStatement(regex).execute();
        regex = "UPDATE global_log_event_state SET last_metrics_upload_ms=";

        // The clock reading is appended as text, so a reading of 1000 produces "UPDATE
        // global_log_event_state SET last_metrics_upload_ms=1000".
        regex += sync.clock.now();

        database.compileStatement(regex).execute();
        return null;
    }

    @Override
    public final Object then(tasks.Task task) {
        CountDownLatch spank = (CountDownLatch) this.owner;
        ExecutorService str = common.TaskUtils.EXECUTOR;
        // The latch is released whatever the task's outcome, since the task argument is never
        // inspected.
        spank.countDown();
        return null;
    }

    @Override
    public final void onRefresh() {
        AdBannerViewModel what = (AdBannerViewModel) this.owner;
        SelectedAddress vo = what.selectedAddress;
        String value = what.queryLiveData.getValue();
        Object obj = what.searchQuery.getValue();
        Boolean spank = Boolean.TRUE;
        // Objects.equals treats a null flag like false, so only an explicit TRUE blocks the
        // refresh.
        boolean res = Objects.equals(obj, spank);
        // Fetching also needs both the selected address and the query text; if either is null the
        // refresh does nothing.
        if (!res && vo != null && value != null) {
            what.sessionStore.save(what.repository.fetch(value, vo.getLocation()));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        WelcomeActivity spank = (WelcomeActivity) this.owner;
        ActivityResult result = (ActivityResult) obj;
        int reason = WelcomeActivity.REQUEST_CODE;
        int x = result.getResultCode();
        // -1 is Activity.RESULT_OK; any other result code, cancellation included, leaves the
        // welcome screen open.
        if (x == -1) {
            Intent u = new Intent(spank, HomeActivity.class);
            spank.startActivity(u);
            // Finishing after starting the home screen takes the welcome screen off the back
            // stack.
            spank.finish();
        }
    }

    @Override
    public final void analyze(app.camera.ImageProxy imageProxy) {
        pay.ui.QrScannerFragment spank = (pay.ui.QrScannerFragment) this.owner;
        int reason = pay.ui.QrScannerFragment.REQUEST_CODE;
        Image w = ((imaging.ImageProxyImpl) imageProxy).getImage();

        // A frame without an underlying image is closed at once so the camera can deliver the next
        // frame.
        if (w != null) {
            MobileVisionBase mv = spank.barCodeScanner;
            vision.InputFrame input = vision.InputFrame.fromMediaImage(
                    w, ((imaging.ImageProxyWithInfo) imageProxy).imageInfo.getRotationDegrees());
            tasks.Task what = mv.a(input);

            pay.ui.BarcodeSuccessListener universe = new pay.ui.BarcodeSuccessListener(spank);

            tasks.TaskImpl pending = (tasks.TaskImpl) what;
            // Barcode results and the success-side close both run on the main thread; on failure
            // the proxy is handed to the failure listener instead.
            pending.addOnSuccessListener(tasks.TaskExecutors.MAIN_THREAD, universe);

            pending.addOnFailureListener(new callbacks.FailureListener(imageProxy, 1));
            pending.addOnSuccessListener(tasks.TaskExecutors.MAIN_THREAD, result -> imageProxy.close());
        } else {
            imageProxy.close();
        }
    }

    @Override
    public final void onAvailable(inject.Provider provider) {
        crashlytics.NativeComponentProxy spank = (crashlytics.NativeComponentProxy) this.owner;
        // Priority 3 is Log.DEBUG, so the message is written only when debug logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }

        Object obj = provider.get();
        crashlytics.NativeComponent component = (crashlytics.NativeComponent) obj;
        spank.deferredProvider.set(component);
    }

    public final void releaseIfIdle() {
        AmountDialogFragment spank = (AmountDialogFragment) this.owner;
        Object obj = spank.lock;
        synchronized (obj) {
            int x = spank.state;
            int overhere = 5;
            // updateState runs only when state is exactly 5, and the check and call both happen
            // inside the owner's lock, so no other holder of that lock can change state in
            // between.
            if (x == overhere) {
                spank.updateState();
            }
        }
    }

    /**
     * Called when the page has finished loading; opens the in-app message view wrapper.
     */
    public final void showInAppMessage() {
        inappmessage.PageListener spank = (inappmessage.PageListener) this.owner;
        String tagName = inappmessage.PageListener.TAG;
        try {
            // Both the wrapper and the message must be set; if either is null the method returns
            // silently.
            if (spank.viewWrapper != null && spank.message != null) {
                logging.Logger.debug(inappmessage.PageListener.TAG,
                        "Page has finished loading. Opening in-app message view wrapper.");
                spank.viewWrapper.show(spank.message);
            }
        } catch (Exception exception) {
            String tag = inappmessage.PageListener.TAG;
            logging.Logger.error(tag, "Failed to open view wrapper in page finished listener", exception);
        }
    }

    /**
     * Nothing checks that owner matches mode or the callback used; a mismatch only shows up later
     * as ClassCastException.
     */
    public ReadyCallback(Object obj, int n) {
        this.mode = n;
        this.owner = obj;
    }
}
