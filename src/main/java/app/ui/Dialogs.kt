package app.ui

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Alert dialogs shown by the screens. */
object Dialogs {
    /** An error alert with a title, an icon and one positive button; it cannot be cancelled. */
    fun showErrorAlert(
        context: Context,
        title: String?,
        @DrawableRes icon: Int,
        @StringRes positiveResId: Int,
        onPositive: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setIcon(icon)
            .setCancelable(false)
            .setPositiveButton(positiveResId, onPositive)
            .show()
    }
}
