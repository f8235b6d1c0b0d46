/*
 * Waits, plays a quick MotionLayout transition, hides the layout and then ends the calling scope.
 */
package app.observers

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun CoroutineScope.inOutAnimation(layout: MotionLayout,
                                          delayMillis : Long,
                                          startState : Int,
                                          endState : Int){
    // Example: delayMillis 2000 hides the layout about 2100 ms after the call, including the 100
    // ms transition.
    delay(delayMillis)
    layout.run {
        setTransitionDuration(100)
        setTransition(startState,endState)
        transitionToEnd()
    }
    delay(100)
    layout.visibility = View.GONE
    // This cancels the whole receiver scope, so sibling coroutines in it stop as well.
    cancel()
}
