/*
 * Observer that writes each emitted value, cast to String, into the given text field. Every kind
 * value falls to the same default branch, so kind never changes the result. A non-String value
 * throws ClassCastException.
 */
package payment.ui;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;

public final class TextViewObserver implements Observer {
    public final int kind;
    public final TextInputEditText textView;

    public TextViewObserver(TextInputEditText textInputEditText, int i) {
        this.kind = i;
        this.textView = textInputEditText;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            default:
                this.textView.setText((String) obj);
                return;
        }
    }
}
