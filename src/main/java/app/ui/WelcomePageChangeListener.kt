/*
 * Drives the welcome carousel each time the pager settles. It restarts the auto-slide timer, jumps
 * from the edge copies to the real pages, advances the activity's onboarding step and highlights
 * the matching dot. Pages 1 to pageCount - 2 are the real ones.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity
import kotlinx.coroutines.launch

class WelcomePageChangeListener(
    private val activity: WelcomeActivity, private val pageCount: Int
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Acts only when the scroll state is idle (0), when the pager has settled after a swipe.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Restart the auto-slide timer
            activity.loadJob?.cancel()
            activity.loadJob = activity.lifecycleScope.launch { WelcomeAutoSlideJob(activity).slide() }
            // Wrap around from the edge copies to the real pages
            if (activity.binding.viewPager.currentItem == pageCount - 1)
                // With pageCount 5, settling on page 4 jumps without animation to page 1, and
                // settling on page 0 jumps to page 3.
                activity.binding.viewPager.setCurrentItem(1, false)
            else if (activity.binding.viewPager.currentItem == 0)
                activity.binding.viewPager.setCurrentItem(pageCount - 2, false)
            activity.currentStep = when (activity.binding.viewPager.currentItem) {
                // The step only moves forward: once it is complete, going back to page 2 leaves it
                // complete.
                2 -> if (activity.currentStep == "first") "second" else activity.currentStep
                3 -> "complete"
                else -> activity.currentStep
            }
            activity.binding.firstImage.setImageResource(if (activity.binding.viewPager.currentItem == 1) R.drawable.selected_dot else R.drawable.default_dot)
            activity.binding.secondImage.setImageResource(if (activity.binding.viewPager.currentItem == 2) R.drawable.selected_dot else R.drawable.default_dot)
            activity.binding.thirdImage.setImageResource(if (activity.binding.viewPager.currentItem == 3) R.drawable.selected_dot else R.drawable.default_dot)
        }
    }
}
