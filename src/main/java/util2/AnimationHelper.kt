/*
 * Builds vertical slide animations and gives each one a duration plus one of two shared
 * interpolators. createTranslateAnimation keeps X fixed, moves Y by fractions of the view's own
 * height, and always decelerates.
 */
package util2

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

object AnimationHelper {
    val accelerateInterpolator = AccelerateInterpolator()
    val decelerateInterpolator = DecelerateInterpolator()

    fun createTranslateAnimation(
        fromY: Float,
        toY: Float,
        duration: Long
    ): Animation {

        // Y values are multiples of the view's own height, so fromY 1 to toY 0 slides the view up
        // from one full height below its place.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        )

        setupAnimation(animation, duration, false)
        return animation
    }

    fun setupAnimation(
        animation: Animation,
        duration: Long,
        accelerate: Boolean
    ): Animation {
        animation.duration = duration
        if (accelerate) {
            animation.interpolator = accelerateInterpolator
        } else {
            animation.interpolator = decelerateInterpolator
        }
        return animation
    }
}
