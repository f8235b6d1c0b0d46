package app.ui2

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.delay

/**
 * Runs the MotionLayout transition between the given start and end states over 500 ms. When the
 * dialog has already run it once, it waits 600 ms first.
 */
suspend fun animateRatingDialog(
    dialog: RatingDialog,
    layout: MotionLayout,
    range: Pair<Int, Int>
) {
    if (dialog.isCarrierLoaded) {
        delay(600)
    }
    layout.setTransitionDuration(500)
    layout.H(range.first, range.second)
    layout.J()
    // Set last so only the first call skips the initial delay.
    dialog.isCarrierLoaded = true
}
