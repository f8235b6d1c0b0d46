/*
 * Wraps a kind code and a target object in a Runnable. When it runs, every kind reaches the single
 * default branch. That branch treats the target as a View and asks the input method service to
 * show the soft keyboard for it. The constructor stores both values, and run only reads them
 * later, so the object can be posted to any executor or handler.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appboy.Appboy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.type;
        boolean indexingEnabled = true;
        // The type value selects which bundled action runs on the target.
        switch (kind) {
            default:
                // The kind the app posts (10) lands here and expects a View.
                View showSoftInput = (View) this.target;
                // A target that is not a View has already failed the cast above with
                // ClassCastException; a null target passes that cast and is rejected here.
                Intrinsics.checkNotNullParameter(showSoftInput, "$this_showSoftInput");
                InputMethodManager manager = null;
                // The service is looked up by name from the view's own context and then checked
                // with instanceof, so a missing or unexpected service leaves manager null and no
                // keyboard request is made.
                Object systemService = showSoftInput.getContext().getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                }
                if (manager != null) {
                    manager.showSoftInput(showSoftInput, 1);
                }
                return;
        }
    }

    public ActionRunnable(Object obj, int kind) {
        this.type = kind;
        this.target = obj;
    }
}
