package app.ui

import android.content.Context
import android.widget.Toast

/** Shows a short toast with the given message. */
object Toaster {
    fun show(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
