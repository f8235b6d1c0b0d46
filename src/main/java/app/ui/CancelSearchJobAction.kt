/*
 * When invoked, cancels the activity's sharedHelper with null, skipping a null helper.
 */
package app.ui

import com.calsalia.cocacolaswarm.browse.ui.SearchActivity

class CancelSearchJobAction(private val activity: SearchActivity) : () -> Unit {

    override fun invoke() {
        activity.sharedHelper?.cancel(null)
    }
}
