/*
 * Cancels the activity's pending callback when invoked; does nothing if none exists.
 */
package app.ui

import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity

internal class ClearCategoryActivityJobAction(
    private val activity: CategoryActivity
) : () -> Unit {
    override fun invoke() {
        activity.pendingCallback?.cancel(null)
    }
}
