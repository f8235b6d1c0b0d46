package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.progress.DrawProgressBar

@Composable
fun BoxedIndicator(
    percent: Float,
    size: Float,
    color: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The parameters are renamed on the way through: percent becomes the height and size
        // the width. The corners are always 50 percent, a pill, whatever is passed in.
        DrawProgressBar(
            height = percent.dp,
            width = size.dp,
            colorIndex = 50,
            color = color
        )
    }
}
