/*
 * Hosts an inflated XML layout in Compose. Note that clickListener is called with the inflated
 * view on each AndroidView update step, not on taps.
 */
package app.restriction

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView

class DialogComposableContent(
    private val layoutResId: Int,
    private val clickListener: (View) -> Unit
) {
    @Composable
    operator fun invoke() {
        // remember keys the factory and update objects on their inputs, so recomposition reuses
        // them unless the layout id or the listener changes.
        AndroidView(
            factory = remember(layoutResId) { InflateLayoutFunction(layoutResId) },
            update = remember(clickListener) { ViewClickCallback(clickListener) }
        )
    }
}
