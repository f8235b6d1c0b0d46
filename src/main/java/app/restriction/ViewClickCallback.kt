/*
 * Adapts a (View) -> Unit lambda to Function1, forwarding each view unchanged.
 */
package app.restriction

import android.view.View

internal class ViewClickCallback(
    private val callback: (View) -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback(view)
    }
}
