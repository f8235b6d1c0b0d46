/*
 * Grey loading placeholders composed from DrawProgressBar: a fixed-size tinted block, an
 * icon-sized square above a short text line, and a card with two bars split by a divider. Each
 * object wraps one stateless composable, and every size is a fixed dp value.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.progress.DrawProgressBar

/**
 * The placeholder boxes of the loading sections (SectionsKt), written from their calls there.
 */
object TintedProgressBox {
    @Composable
    fun TintedProgress(color: Color) {
        // The colour comes from the caller, while the other boxes fix theirs.
        DrawProgressBar(color = color, height = 96.dp, width = 156.dp, maxIntrinsicSize = 12.dp)
    }
}

object ProgressWithIconBox {
    @Composable
    fun ProgressWithIcon(modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            // The 8dp spacer below separates this 56dp square from the 8dp-high bar under it.
            DrawProgressBar(color = Color(0xFFF7F7FA), height = 56.dp, width = 56.dp, colorIndex = 50)
            Spacer(Modifier.height(8.dp))
            DrawProgressBar(color = Color(0xFFF7F7FA), height = 8.dp, width = 56.dp)
        }
    }
}

object ProgressWithDividerBox {
    @Composable
    fun ProgressWithDivider(shape: Shape) {
        Card(shape = shape) {
            Column {
                DrawProgressBar(color = Color(0xFFF7F7FA), height = 72.dp, width = 96.dp)
                Divider()
                DrawProgressBar(color = Color(0xFFF7F7FA), height = 12.dp, width = 96.dp)
            }
        }
    }
}
