package app.ui

import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.db.HomeScreensContainer

/**
 * Runs as a plain callback, so the fragment's views must already exist when it is invoked; wrapper
 * and pager are read straight away.
 */
internal class HomeTabTransitionAction(
    private val homeScreensContainer: HomeScreensContainer,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val isHighDemand = homeScreensContainer.homeTab1 is HomeScreen.HighDemand || homeScreensContainer.homeTab1 is HomeScreen.Sleeping
        val app = fragment.requireActivity().application as SwarmApp

        val wrapper = fragment.wrapper

        // The closed-stores dialog appears only once per app process: the appInitialized flag is
        // set before showing, and only when the first tab is selected and homeTab1 is HighDemand
        // or Sleeping.
        if (wrapper.pager.currentItem == 0 && isHighDemand && !app.appInitialized) {
            app.appInitialized = true

            ClosedStoresDialog().show(fragment.childFragmentManager, null)
        }

        wrapper.motionLayout.setTransitionDuration(500)
        // Which tab gets its click depends on the transition just completed: after start-to-end
        // (restaurants shown) the groceries tab goes back, otherwise the restaurants tab goes there.
        if (wrapper.motionLayout.startState == com.appsflyer.R.id.start && wrapper.motionLayout.endState == com.appsflyer.R.id.end) {
            wrapper.header.setOnClickListener(ClickListener(fragment, 0))
        } else {
            wrapper.content.setOnClickListener {
                // Restaurants tab: as ClickListener case 0 for groceries, the header animates from start to end.
                if (wrapper.pager.currentItem != 1) {
                    wrapper.motionLayout.setTransition(com.appsflyer.R.id.start, com.appsflyer.R.id.end)
                    wrapper.motionLayout.transitionToEnd()
                    fragment.viewModel.onHomeScreenSelected(HomeScreen.Restaurants)
                }
            }
        }
    }
}
