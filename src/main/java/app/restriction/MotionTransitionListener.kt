/*
 * Adapts a no-argument lambda to MotionLayout's four-callback listener by leaving three of the
 * callbacks empty.
 */
package app.restriction

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Runs [onCompleted] when the motion layout finishes a transition (the home tabs' header, set by
 * app.ui.DispatchingObserver); the other callbacks do nothing.
 */
class MotionTransitionListener(private val onCompleted: () -> Unit) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    /**
     * The reached state id is ignored, so onCompleted runs after every completed transition,
     * whichever end it settles on.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = onCompleted()

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
