/*
 * Wraps content built from a layout resource in a clickable Material Card inside a MaterialTheme,
 * with elevation and corner shape taken from the arguments. The card's onClick and the
 * clickListener handed to the inner content are separate callbacks, so a tap can reach either one
 * depending on where it lands.
 */
package app.restriction

import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionButton(
    @LayoutRes layoutRes: Int,
    elevation: Int,
    modifier: Modifier = Modifier,
    backgroundStateFraction: Float = 0f,
    cornerPercent: Int? = null,
    clickListener: (View) -> Unit = {},
    onClick: () -> Unit = {},
) {
    MaterialTheme {
        // an Int gives the corner size in percent, otherwise the Float is used as corner radius in dp
        val shape = if (cornerPercent != null) {
            RoundedCornerShape(cornerPercent)
        } else {
            // With the default backgroundStateFraction of 0f and no cornerPercent, the radius is
            // 0.dp, so the card has square corners.
            RoundedCornerShape(backgroundStateFraction.dp)
        }
        Card(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            elevation = elevation.dp,
            content = { DialogComposableContent(layoutRes, clickListener)() },
        )
    }
}
