package app.restriction

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

/**
 * Text watcher that stores the text as it was before each change
 * in the given holder.
 */
class TextHolderWatcher(private val holder: Ref.ObjectRef<String?>) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    /**
     * Fills the holder before each edit, so the holder still has the old text when
     * afterTextChanged runs.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        holder.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
