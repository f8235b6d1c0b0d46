/*
 * Builds a fixed placeholder section: a card with rounded top corners stacks a summary strip, a
 * horizontally scrolling row of items and a three-by-three grid. None of these composables takes
 * parameters or state; colors, counts and spacing are hard-coded. Each scrolling row keeps its own
 * remembered scroll state.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SectionDivider() {
    // Corners go top-start, top-end, bottom-end, bottom-start, so only the top two are rounded by
    // 12dp and the bottom edge stays square.
    val shape = RoundedCornerShape(
        CornerSize(12.dp),
        CornerSize(12.dp),
        CornerSize(0.dp),
        CornerSize(0.dp)
    )

    Card(
        modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
        shape = shape,
        // The card holds the other placeholder sections, one under the other.
        content = {
            Column {
                SummaryCard()
                ItemList()
                GridSection()
            }
        }
    )
}

@Composable
fun SummaryCard() {
    Column {
        Row(
            modifier = Modifier.padding(top = 16.dp).horizontalScroll(rememberScrollState())
        ) {
            // Spacers before, between and after the two cards give 12dp gutters, including at both
            // ends of the scroll.
            Spacer(Modifier.width(12.dp))
            TintedProgressBox.TintedProgress(color = Color(0xFFFFE2E3))

            Spacer(Modifier.width(12.dp))
            TintedProgressBox.TintedProgress(color = Color(0xFFFDF3E6))
            Spacer(Modifier.width(12.dp))
        }

        Row(
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // BoxedIndicator maps percent to height and size to width, so each dot is a pill 4dp
            // high and 8dp wide. The first uses the first card's tint and the other two share a
            // lighter color.
            BoxedIndicator(
                percent = 4f,
                size = 8f,
                color = Color(0xFFFFE2E3)
            )
            BoxedIndicator(
                percent = 4f,
                size = 8f,
                color = Color(0xFFF7F7FA)
            )
            BoxedIndicator(
                percent = 4f,
                size = 8f,
                color = Color(0xFFF7F7FA)
            )
        }
    }
}

@Composable
fun ItemList() {
    Row(
        modifier = Modifier.padding(top = 20.dp).horizontalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.width(12.dp))
        // Each of the ten items carries its own 8dp end padding, so the last one also has 8dp
        // trailing space.
        repeat(10) {
            ProgressWithIconBox.ProgressWithIcon(
                modifier = Modifier.padding(end = 8.dp),
            )
        }
    }
}

@Composable
fun GridSection() {
    Column(
        modifier = Modifier.padding(top = 15.dp)
    ) {
        // Each row adds 18dp of top padding to the column's 15dp, so the first row starts 33dp
        // below the item list.
        repeat(3) {
            Row(
                modifier = Modifier.padding(top = 18.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                repeat(3) {
                    ProgressWithDividerBox.ProgressWithDivider(
                        shape = MaterialTheme.shapes.small
                    )
                }
            }
        }
    }
}
