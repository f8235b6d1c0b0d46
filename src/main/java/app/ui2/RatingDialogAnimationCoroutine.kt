package app.ui2

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the MotionLayout transition between the given start and end states over 500 ms. When the
 * dialog has already run it once, it waits 600 ms first.
 */
suspend fun animateRatingDialog(
    dialog: RatingBottomSheetDialog,
    layout: MotionLayout,
    range: Pair<Int, Int>
) {
    if (dialog.isCarrierLoaded) {
        delay(600)
    }
    layout.setTransitionDuration(500)
    layout.setTransition(range.first, range.second)
    layout.transitionToEnd()
    // Set last so only the first call skips the initial delay.
    dialog.isCarrierLoaded = true
}

/** Runs [animateRatingDialog] in the scope of the dialog's view (called from Java, RatingChangeListener). */
fun launchRatingDialogAnimation(
    owner: LifecycleOwner,
    dialog: RatingBottomSheetDialog,
    layout: MotionLayout,
    range: Pair<Int, Int>
): Job = owner.lifecycleScope.launch { animateRatingDialog(dialog, layout, range) }

/** The restaurant rating dialog's form of [animateRatingDialog]: it waits first once a rating was sent. */
suspend fun animateRatingDialog(
    dialog: RatingDialogFragment,
    layout: MotionLayout,
    range: Pair<Int, Int>
) {
    if (dialog.ratingSent) {
        delay(600)
    }
    layout.setTransitionDuration(500)
    layout.setTransition(range.first, range.second)
    layout.transitionToEnd()
    dialog.ratingSent = true
}

/** Runs [animateRatingDialog] in the scope of the dialog's view (called from Java, RatingChangeListener2). */
fun launchRatingDialogAnimation(
    owner: LifecycleOwner,
    dialog: RatingDialogFragment,
    layout: MotionLayout,
    range: Pair<Int, Int>
): Job = owner.lifecycleScope.launch { animateRatingDialog(dialog, layout, range) }
