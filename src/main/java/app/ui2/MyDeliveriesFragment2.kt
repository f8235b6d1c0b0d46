/*
 * Swaps one of two child fragments into the container as the selected tab changes. A tab listener
 * passes the tab's position to showTab, and showTab replaces whatever the container holds. On
 * first creation the initially selected tab is shown. After recreation the fragment manager
 * restores the child itself, so nothing is replaced.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.buy.vm.MyDeliveriesViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentMyDeliveriesBinding
import com.google.android.material.tabs.TabLayout
import com.wabi.customer.R

/**
 * The orders tab of HomeActivity (fragment_my_deliveries, on its Hilt base HiltMyDeliveriesFragment): the grocery
 * deliveries (DeliveriesFragment) and the restaurant deliveries (MyDeliveriesFragment) under two tabs. Both children
 * take their MyDeliveriesViewModel from this fragment.
 */
class MyDeliveriesFragment2 : HiltMyDeliveriesFragment() {

    val binding: FragmentMyDeliveriesBinding by FragmentViewDataBindingDelegate(FragmentMyDeliveriesBinding::class.java, this)

    val viewModel by viewModels<MyDeliveriesViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            // Only a change of selection swaps the child; reselecting the current tab leaves it in
            // place.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // selectedTabPosition is -1 when no tab is selected, so coerceAtLeast(0) falls back to the
        // first tab.
        if (savedInstanceState == null) showTab(binding.tabLayout.selectedTabPosition.coerceAtLeast(0))
    }

    /** The first tab (tab_stores) holds the grocery deliveries, the second the restaurant ones. */
    private fun showTab(position: Int) {
        // replace drops the previous child, so switching back builds a new fragment instead of
        // reusing the old one.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, if (position == 0) DeliveriesFragment() else MyDeliveriesFragment())
            .commit()
    }
}
