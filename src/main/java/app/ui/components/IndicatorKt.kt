package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.progress.AnimatedProgressBar

@Composable
fun BoxedIndicator(
    percent: Float,
    size: Float,
    color: Long,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = i1.a_2.a_3.c
    ) {
        // The parameters are renamed on the way through: percent becomes excludeRadius and size
        // becomes pillPadding. orbitRadius is always 50, whatever is passed in.
        AnimatedProgressBar.DrawProgressBar(
            excludeRadius = percent,
            pillPadding = size,
            orbitRadius = 50,
            backdrop = color
        )
    }
}
