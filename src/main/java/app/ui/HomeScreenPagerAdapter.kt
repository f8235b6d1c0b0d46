/*
 * Supplies the home pager's pages from an observed list of HomeScreen values. It creates one
 * fragment type per screen kind and replaces the whole list on each update.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen

class HomeScreenPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment), Observer<List<HomeScreen>> {

    @JvmField var screens: List<HomeScreen> = emptyList()

    /**
     * Ids come from the screen's class, so a screen still present after an update keeps its
     * fragment and state. containsItem applies the same rule to decide which pages were removed.
     */
    override fun getItemId(position: Int): Long {
        return screens[position].javaClass.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return screens.any { it.javaClass.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int = screens.size

    override fun createFragment(position: Int): Fragment = when (screens[position]) {
        HomeScreen.Groceries -> HomeGroceriesFragment()
        HomeScreen.Restaurants -> HomeRestaurantsFragment()
        is HomeScreen.Sleeping, is HomeScreen.HighDemand -> HomeGroceriesStockProblemFragment()
        HomeScreen.OutOfCover, HomeScreen.Unsupported -> OutOfCoverFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<HomeScreen>) {
        screens = value
        notifyDataSetChanged()
    }
}
