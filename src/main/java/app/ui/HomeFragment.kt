/*
 * Builds the home screen from the HomeTabVersion in its arguments and ties its pager, title and
 * Compose content to HomeViewModel. onCreateView must run first, because it creates the wrapper
 * that onViewCreated reads. With neither a module argument nor a selected address, it starts
 * WelcomeActivity. Observers of view model LiveData then update the view for its lifetime.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.events.AnalyticsTracker
import app.dispatch.ObserverAdapter
import app.hometab.HomeTabVersion
import app.restriction.HomeBindingHolder
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity
import com.calsalia.cocacolaswarm.browse.vm.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : InjectableFragment2() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var wrapper: HomeBindingHolder

    lateinit var analyticsHelper: AnalyticsTracker

    val viewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws when no arguments were set, and the cast throws when "layout" is
        // missing or has another type; checkHomeFragmentCoroutine supplies it.
        val layoutVersion = requireArguments().getSerializable("layout") as HomeTabVersion
        wrapper = HomeBindingHolder(layoutVersion, inflater, container)


        return wrapper.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapper.titleText.setOnClickListener(ViewClickHandler(this, 1))

        wrapper.composeView.setContent {
            BrowseComposables.wrapperLambda()
        }

        val homeScreenPagerAdapter = HomeScreenPagerAdapter(this)

        wrapper.pager.adapter = homeScreenPagerAdapter
        // Swiping is off, so pages change only from code.
        wrapper.pager.isUserInputEnabled = false

        // Hides the subtitle after seven seconds. The job belongs to the view's lifecycle scope,
        // so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(7000L)
            wrapper.subtitleText.visibility = View.GONE
        }

        val module = arguments?.getString("module")

        if (module == null && viewModel.selectedAddress == null) {
            // The two flags clear the existing task, so back does not return here.
            val intent = Intent(requireContext(), WelcomeActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }


        viewModel.streetLiveData.observe(viewLifecycleOwner) {
            wrapper.titleText.text = it
        }
        viewModel.cartFlow.observe(viewLifecycleOwner, ObserverAdapter(this, 2))
        // An address that one module doesn't cover is reported once per change.
        viewModel.locationMessageLiveData.observe(viewLifecycleOwner, app.observers.ObserverDispatcher(this, 5))

        // The as? cast yields null when the host is not a HomeActivity, and the tab change is then
        // dropped.
        viewModel
            .currentScreen
            .observe(viewLifecycleOwner) {
                (activity as? HomeActivity)?.onTabSelected(it)
            }


        // The pager adapter is itself the observer and gets each new home screen list.
        // It observes before the screen data selects a page: the pager ignores a page it does not have yet.
        viewModel
            .homeScreenListLiveData
            .observe(viewLifecycleOwner, homeScreenPagerAdapter)

        viewModel
            .screenDataLiveData
            .observe(viewLifecycleOwner, DispatchingObserver(this, 6))

    }

    companion object
}
