/*
 * Cancels the given fragment's current job when invoked, if it has one.
 */
package app.ui

typealias CancelJobHandler = () -> Unit

internal class CancelJobAction(private val fragment: BrandRoomFragment) : CancelJobHandler {
    override fun invoke() {
        fragment.job?.cancel(null)
    }
}
