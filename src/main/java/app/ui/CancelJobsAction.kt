/*
 * Cancels the given fragment's refresh job when invoked, if one is set.
 */
package app.ui

class CancelJobsAction(val fragment: BrandFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshJob?.cancel()
    }
}
