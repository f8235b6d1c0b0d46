/*
 * Moves focus along a row of code fields: when one character is about to be written, focus passes
 * to the next field, and when a character is deleted from an empty field, focus goes back. The
 * editing flag stops the watcher's own replace call from running this logic again. A backspace key
 * listener is attached to the current field on construction.
 */
package app.country

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Text watcher for one-time password
 */
class OtpTextWatcher(
    @JvmField val currentField: EditText,
    private val nextField: EditText?,
    @JvmField val previousField: EditText?
) : TextWatcher {

    private var editing = false

    init {
        currentField.setOnKeyListener(BackspaceKeyListener(this))
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Skips empty text and changes the watcher makes itself.
        if (s == "" || editing) return
        when (after) {
            1 -> {
                editing = true
                try {
                    currentField.text.replace(0, 0, s)
                } finally {
                    editing = false
                }
                nextField?.requestFocus()
            }
            else -> {
                if (count == 1 && currentField.text.toString() == "")
                    previousField?.requestFocus()
            }
        }
    }

    override fun onTextChanged(
        s: CharSequence?, start: Int,
        before: Int, count: Int
    ) {
        /** no-op */
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
