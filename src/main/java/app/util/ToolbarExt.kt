/*
 * Sets a toolbar's title from a string resource and makes its navigation button run the activity's
 * back handling.
 */
package app.util

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/** The screen's own toolbar: its title, and the navigation button closing the screen as back does. */
fun Activity.setupToolbar(toolbar: Toolbar, @StringRes title: Int) {
    toolbar.setTitle(title)
    toolbar.setNavigationOnClickListener { onBackPressed() }
}
