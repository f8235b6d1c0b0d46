/*
 * Draws a bar filled with a three-stop linear gradient: full color, half alpha, then full color
 * again. The gradient moves diagonally across the bar without end. One infinite transition drives
 * two floats from 0 to width plus shift and height plus shift. Each cycle runs 1000 ms after a 300
 * ms delay, eased by callbackFlow. The gradient's start trails its end by shift on both axes, so a
 * short lighter band crosses the bar.
 */
package app.ui.progress

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Bar filled with a gradient of [color] that sweeps across it endlessly.
 * A [width] of 0.dp makes the bar take all the available width.
 */
@Composable
fun DrawProgressBar(
    color: Color,
    height: Dp,
    width: Dp,
    colorIndex: Int? = null,
    maxIntrinsicSize: Dp = 0.dp,
    callbackFlow: Easing = FastOutSlowInEasing,
) {
    BoxWithConstraints {
        val colors: List<Color> = listOf(
            color,
            color.copy(alpha = 0.5f),
            color
        )
        val density = LocalDensity.current
        val maxWidth = with(density) {
            // When width is 0.dp, the incoming constraint sets the pixel width; for example, a
            // 360.dp limit at density 2 gives 720px. The this@ qualifier reads the scope's
            // maxWidth rather than the local being declared.
            if (width == 0.dp) this@BoxWithConstraints.maxWidth.toPx() else width.toPx()
        }
        val maxHeight = with(LocalDensity.current) { height.toPx() }
        // shift is 30% of the height in pixels: 8.dp at density 2 is 16px, so shift is 4.8px.
        val shift = 0.3f * maxHeight

        // Both floats use this one transition and identical specs, so they stay in step and the
        // band moves diagonally.
        val transition = rememberInfiniteTransition()

        // Aiming at maxWidth + shift lets the trailing start reach the far edge. With the numbers
        // above, the target is 724.8, and the final start x is 720.
        val animatedWidth = transition.animateFloat(
            initialValue = 0f,
            targetValue = maxWidth + shift,
            animationSpec = infiniteRepeatable(
                tween(
                    durationMillis = 1000,
                    delayMillis = 300,
                    easing = callbackFlow
                )
            )
        )

        val animatedHeight = transition.animateFloat(
            initialValue = 0f,
            targetValue = maxHeight + shift,
            animationSpec = infiniteRepeatable(
                tween(
                    durationMillis = 1000,
                    delayMillis = 300,
                    easing = callbackFlow
                )
            )
        )

        // At the start of a cycle the origin sits at -shift on each axis, just outside the bar, so
        // the band enters from beyond the top-left edge.
        val maxDrawOriginX: Float = animatedWidth.value - shift

        val maxDrawOriginY: Float = animatedHeight.value - shift

        val maxDrawTileX = animatedWidth.value

        val maxDrawTileY = animatedHeight.value

        // Outside the short ramp between start and end, the default Clamp tile mode extends the
        // end colors. Since both ends are full color, only the ramp shows as a lighter streak.
        val gradient = Brush.linearGradient(
            colors = colors,
            start = Offset(
                maxDrawOriginX,
                maxDrawOriginY
            ),
            end = Offset(
                maxDrawTileX,
                maxDrawTileY
            )
        )

        // RoundedCornerShape(Int) reads colorIndex as a percent of the shape's size, while the Dp
        // overload uses maxIntrinsicSize as an absolute radius.
        Card(
            shape = if (colorIndex != null) RoundedCornerShape(colorIndex)
            else RoundedCornerShape(maxIntrinsicSize)
        ) {
            Spacer(
                modifier = if (width == 0.dp) {
                    Modifier
                        .height(height)
                        .fillMaxWidth(1.0f)
                        .background(gradient)
                } else {
                    Modifier
                        .height(height)
                        .width(width)
                        .background(gradient)
                }
            )
        }
    }
}
