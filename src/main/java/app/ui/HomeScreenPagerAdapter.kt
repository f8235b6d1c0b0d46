package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen

class HomeScreenPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var screens: List<HomeScreen> = emptyList()

    /**
     * Id is the class hash of the screen, so each HomeScreen type may appear at most once or two
     * pages would share an id.
     */
    override fun getItemId(position: Int): Long {
        return screens[position].javaClass.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must match getItemId so FragmentStateAdapter can tell which saved fragments still belong
        // to a page.
        return screens.any { it.javaClass.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int = screens.size

}
