/*
 * Waits five seconds, then moves the welcome pager one page forward; delay can be cancelled, so
 * cancelling the job earlier stops the move.
 */
package app.ui

import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity
import kotlinx.coroutines.delay

class WelcomeAutoSlideJob(private val activity: WelcomeActivity) {
    suspend fun slide() {
        delay(5 * 1000)
        activity.binding.viewPager.currentItem = activity.binding.viewPager.currentItem + 1
    }
}
