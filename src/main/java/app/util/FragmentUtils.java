/*
 * Helpers for fragment screens and their views: showing dialogs, swapping the fragment in
 * R.id.container, toolbar text lookup, input errors, visibility, color and focus, plus small list,
 * exception and Base64 utilities. The methods share no state; each acts on the arguments it is
 * given. The two fragment methods first check the manager's current fragments by runtime class, so
 * a fragment of the same class is never added twice through them. decodeLastPathSegment passes the
 * last segment of the intent's data URI to decodeBase64.
 */
package app.util;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

import app.dispatch.ActionRunnable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's view and fragment helpers. (R8 had merged Kotlin-stdlib, Compose, coroutine and other
 * library internals into this class; those are the libraries' own code and are not kept here.)
 */
public final class FragmentUtils {

    public static final void showFragment(DialogFragment fragment, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // The tag is the fragment's fully qualified class name, so every dialog of one class gets
        // the same tag.
        fragment.show(fragmentManager, fragment.getClass().getName());
    }

    public static final void addFragmentIfAbsent(FragmentManager fragmentManager, Fragment fragment) {
        // Compares exact runtime classes, so a subclass instance does not count as a match; if the
        // manager already holds a fragment of this class, the call does nothing.
        boolean shouldRemoveFragment = fragmentManager.getFragments().stream()
                .anyMatch(f -> Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(f.getClass()),
                        Reflection.getOrCreateKotlinClass(fragment.getClass())));
        if (!shouldRemoveFragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment sits in R.id.container before adding this one;
            // commit schedules the change rather than running it at once.
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    public static final void addFragmentIfMissing(FragmentManager fragmentManager, DialogFragment fragment) {
        // Same exact-class check as addFragmentIfAbsent, but a match here skips showing the
        // dialog.
        boolean shouldRemoveFragment = fragmentManager.getFragments().stream()
                .anyMatch(f -> Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(f.getClass()),
                        Reflection.getOrCreateKotlinClass(fragment.getClass())));
        if (!shouldRemoveFragment) {
            FragmentUtils.showFragment(fragment, fragmentManager);
        }
    }

    public static TextView findToolbarTextView(Toolbar toolbar, CharSequence text) {
        // Only direct children are scanned, and the first TextView whose text equals the given
        // text is returned; TextUtils.equals treats two nulls as equal, and null is returned when
        // nothing matches.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static final void setErrorFromResource(TextInputLayout inputLayout, Integer resId) {
        // A non-null id enables the error and shows that string; null clears the error text before
        // disabling, which removes the error area.
        if (resId != null) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(inputLayout.getContext().getString(resId));
        } else {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        }
    }

    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final void setTextOrHide(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        boolean z = true;
        // Null or empty text hides the view with GONE (8); any other text is set and the view made
        // VISIBLE (0). A hidden view keeps its previous text.
        boolean z2 = str == null || str.length() <= 0;
        if (z2) {
            z = false;
        }
        if (z) {
            textView.setText(str);
            textView.setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
    }

    public static final void setGrayscale(ImageView imageView, boolean z) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 renders the image in gray and 1 leaves colors unchanged; either way any
        // earlier color filter is replaced.
        colorMatrix.setSaturation(z ? 0.0f : 1.0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    public static final void setTextColorRes(TextView viewShortcut, int i) {
        Intrinsics.checkNotNullParameter(viewShortcut, "<this>");
        // The int is a color resource id, resolved against the view's own context.
        viewShortcut.setTextColor(ContextCompat.getColor(viewShortcut.getContext(), i));
    }

    public static final void focusAndPost(View view) {
        view.requestFocus();
        // Focus is taken at once, while the runnable is queued on the UI thread and runs after the
        // work already pending there.
        view.post(new ActionRunnable(view, 10));
    }

    public static View inflate(ViewGroup parent, int layoutId) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        // With attachToRoot false the parent only supplies layout params; the caller must add the
        // returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(layout, this, attachToRoot)");
        return view;
    }

    public static final String decodeLastPathSegment(Intent intent) {
        // Returns null when the intent has no data URI or the URI has no path segments.
        Uri data = intent.getData();
        if (data != null) {
            String lastPathSegment = data.getLastPathSegment();
            if (lastPathSegment != null) {
                return decodeBase64(lastPathSegment);
            }
        }
        return null;
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // No elements gives the shared empty list rather than a new list.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static final List singletonListOf(Object element) {
        // The list is immutable and may hold a single null element.
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    public static final void throwIndexOverflow() {
        // Always throws, so callers never continue past it.
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void addSuppressedSafely(Throwable throwable, Throwable throwable2) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(throwable2, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so that case is skipped.
        if (throwable != throwable2) {
            throwable.addSuppressed(throwable2);
        }
    }

    public static final String decodeBase64(String text) {
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
        // IllegalArgumentException instead of returning null.
        byte[] bytes = Base64.decode(text, 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(this, Base64.DEFAULT)");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        // Bytes that are not valid UTF-8 become replacement characters rather than an error.
        return new String(bytes, charset);
    }

    /** Focuses the view and opens the soft keyboard on it. */
    public static final void showKeyboard(View view) {
        view.requestFocus();
        android.view.inputmethod.InputMethodManager inputMethodManager =
                (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // showSoftInput acts on the focused view, which is why focus is requested first;
        // SHOW_IMPLICIT makes it a request the system may decline.
        inputMethodManager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
    }
}
