/*
 * Binder proxy for the remote text recognizer interface named by its descriptor string; it adds no
 * calls of its own.
 */
package app.data;

import android.os.IBinder;

public final class TextRecognizerProxy extends z8.a_2 {
    public TextRecognizerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 3);
    }
}
