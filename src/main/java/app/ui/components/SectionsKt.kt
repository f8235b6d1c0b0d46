package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SectionDivider() {
    // The first two values are 12f and the last two 0f, so the shape is rounded on one side only.
    val shape = s0.e_2(
        s0.c_2(12f),
        s0.c_2(12f),
        s0.c_2(0f),
        s0.c_2(0f)
    )

    f8.b_2.c(
        modifier = l8.j_2.H(p0.j0_2.b, 0f, 40f, 0f, 0f, 13),
        shape = shape,
        content = ComposableSingletons.headerContent
    )
}

@Composable
fun SummaryCard() {
    Column {
        Row(
            modifier = ab.d_2.P(
                l8.j_2.H(Modifier, 0f, 16f, 0f, 0f, 13),
                ab.d_2.d0()
            )
        ) {
            // These 12f spacers sit before, between and after the two progress boxes, so the edges
            // get the same gap as the middle.
            mc.u0_2.e(p0.j0_2.i(Modifier, 12f))
            // The first indicator below reuses this colour, so the first progress box and first
            // indicator match.
            TintedProgressBox.TintedProgress(color = j8.k_2.c(0xFFFFE2E3))

            mc.u0_2.e(p0.j0_2.i(Modifier, 12f))
            TintedProgressBox.TintedProgress(color = j8.k_2.c(0xFFFDF3E6))
            mc.u0_2.e(p0.j0_2.i(Modifier, 12f))
        }

        Row(
            modifier = p0.j0_2.f(
                l8.j_2.H(Modifier, 0f, 12f, 0f, 0f, 13)
            ),
            horizontalArrangement = p0.c_2.d
        ) {
            // Only the first indicator takes the highlighted colour; the other two share the
            // neutral one.
            BoxedIndicator(
                percent = 4f,
                size = 8f,
                color = j8.k_2.c(0xFFFFE2E3)
            )
            BoxedIndicator(
                percent = 4f,
                size = 8f,
                color = j8.k_2.c(0xFFF7F7FA)
            )
            BoxedIndicator(
                percent = 4f,
                size = 8f,
                color = j8.k_2.c(0xFFF7F7FA)
            )
        }
    }
}

@Composable
fun ItemList() {
    Row(
        modifier = ab.d_2.P(
            l8.j_2.H(Modifier, 0f, 20f, 0f, 0f, 13),
            ab.d_2.d0()
        )
    ) {
        mc.u0_2.e(p0.j0_2.i(Modifier, 12f))
        // Ten items are always built, whatever the data.
        repeat(10) {
            ProgressWithIconBox.ProgressWithIcon(
                modifier = l8.j_2.H(Modifier, 0f, 0f, 8f, 0f, 11),
            )
        }
    }
}

@Composable
fun GridSection() {
    Column(
        modifier = l8.j_2.H(Modifier, 0f, 15f, 0f, 0f, 13)
    ) {
        // Three rows of three make a fixed 3×3 grid of nine cells.
        repeat(3) {
            Row(
                modifier = p0.j0_2.f(
                    l8.j_2.H(Modifier, 0f, 18f, 0f, 0f, 13)
                ),
                horizontalArrangement = p0.c_2.e
            ) {
                repeat(3) {
                    ProgressWithDividerBox.ProgressWithDivider(
                        shape = ki.c_2.c.a()
                    )
                }
            }
        }
    }
}
