/*
 * Handles key presses for a chain of single-character fields, reading the current field and an
 * optional previous field from the shared text watcher.
 */
package app.country;

import android.view.KeyEvent;
import android.view.View;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final OtpTextWatcher textWatcher;

    public BackspaceKeyListener(OtpTextWatcher otpTextWatcher) {
        this.textWatcher = otpTextWatcher;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        OtpTextWatcher otpTextWatcher = this.textWatcher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpTextWatcher, "this$0");
        // Only key-down (action 0) is handled, so the matching key-up does nothing.
        if (keyEvent.getAction() == 0) {
            // Empty field: move focus back; otherwise clear the digit unless the key is delete (67)
            if (kotlin.jvm.internal.Intrinsics.areEqual(otpTextWatcher.currentField.getText().toString(), "")) {
                View view2 = otpTextWatcher.previousField;
                if (view2 != null) {
                    view2.requestFocus();
                }
            } else if (i != 67) {
                otpTextWatcher.currentField.getText().replace(0, 1, "");
            }
        }
        // Returning false leaves the event unconsumed, so the field still runs its own key
        // handling.
        return false;
    }
}
