/*
 * Runs a MotionLayout's transition inside a coroutine of the lifecycle scope found on its view
 * tree, so the launched work is cancelled with that owner. The !! requires the layout to be
 * attached under a lifecycle owner, or the call throws before anything launches.
 */
package app.animation

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.restriction.MotionTransitionListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The message banners' animation (called from Java: app.ui.MessageObserver, app.ui.LiveDataObserver). */
object MotionLayoutHelper {
    /** Shows [layout] and runs its transition to the end in the layout's lifecycle scope; [onDone] runs when it completes. */
    @JvmStatic
    fun animateMessage(layout: MotionLayout, onDone: () -> Unit): Job =
        layout.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
            layout.visibility = View.VISIBLE
            // The listener is installed before the transition starts, so no transition event is
            // missed.
            layout.setTransitionListener(MotionTransitionListener(onDone))
            layout.transitionToEnd()
        }
}
