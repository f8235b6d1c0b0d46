/*
 * Hosts the bottom-menu screens in one container and routes every navigation request through
 * NavigationViewModel. Bottom-menu taps, launch-intent extras, deep links and back presses all
 * call navigate, and one observer on navigation checks the matching menu item and shows that
 * destination's fragment. Extras read in onCreate are handled once per creation, while URI data
 * goes through handleIntent from both onCreate and onNewIntent. combinedCart carries the cart
 * back-press decision to an observer that may reopen CartFragment.
 */
package com.calsalia.cocacolaswarm.browse.ui

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.HomeActivityViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityHomeBinding
import app.dispatch.ObserverAdapter
import app.observers.ConnectivityLiveData
import app.observers.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.observers.showToastWhenConnectionLost
import app.util.pushFragment
import app.util.FragmentUtils
import javax.inject.Inject
import app.ui2.MyDeliveriesFragment2
import app.browse.observers.NavDestination
import app.browse.observers.NavigationState
import app.browse.observers.NavigationViewModel
import com.calsalia.cocacolaswarm.browse.vm.PendingOrderResult
import app.ui.CartFragment
import app.ui.HiltBaseActivity
import app.ui.checkHomeFragmentCoroutine
import app.ui.PackDialogFragment
import app.ui.ProfileFragment

@AndroidEntryPoint
class HomeActivity : HiltBaseActivity() {

    val viewModel: HomeActivityViewModel by viewModels()

    val navViewModel: NavigationViewModel by viewModels()

    @Inject
    lateinit var connectionLiveData: ConnectivityLiveData

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var binding: ActivityHomeBinding

    /**
     * What back does depends on the current destination. A cart opened from the bottom menu sets
     * combinedCart instead of popping, and any other cart uses the default handling. Home closes
     * the activity, and every other destination returns to the my_home item.
     */
    override fun onBackPressed() {
        if (navViewModel.navigation.value?.content is NavDestination.MyCart) {
            if ((navViewModel.navigation.value?.content as NavDestination.MyCart).isFromBottomMenu) {
                // The groceries cart is checked first. A non-null groceries cart gives Failure,
                // which the combinedCart observer turns into a new CartFragment. Otherwise a
                // non-empty restaurant cart gives Success and no carts give Idle, and that
                // observer ignores both.
                viewModel.combinedCart.value =
                    when {
                        viewModel.groceriesCartHelper.cartLiveData.value != null -> NavigationState.Failure
                        !viewModel.restaurantCartHelper.getCartItems().value.isNullOrEmpty() -> NavigationState.Success
                        else -> NavigationState.Idle // No carts available
                    }
            } else super.onBackPressed()
        } else if (navViewModel.navigation.value?.content is NavDestination.Home) {
            finish()
        } else {
            navViewModel.navigate(R.id.my_home,false)
        }
        // This is logged on every back press, including the one that finishes the activity. The
        // screen parameter is the destination's simple class name, and it is left out when
        // navigation holds no value.
        analyticsHelper.logEvent(AnalyticsEvent(appboyName = "ClickOnBackPressed", appboyParams = Bundle().apply { navViewModel.navigation.value?.content?.let { putString("screen", it::class.java.simpleName) } }))
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        val window = this.window
        if (window != null) {
            window.statusBarColor = ContextCompat.getColor(window.context, R.color.red_ff2d31)
        }

        // noDestination doubles as the default, so an extra of 0 or no extra at all means no
        // destination. Any other id is navigated to with false, where bottom-menu taps pass true.
        intent
                .getIntExtra("extra_destination", noDestination)
                .takeIf { it != noDestination }
                ?.let { navViewModel.navigate(it,false) }

        // With changed_location set and a current location known, each locationLiveData emission
        // refreshes the home screen state while this activity lives.
        if (intent.getBooleanExtra("changed_location", false)) {
            if (viewModel.currentLocation != null) {
                    viewModel.locationLiveData.observe(this) {
                        viewModel.updateHomeScreenState()
                    }
            }
            // The restaurant cart priced for the new address: one its restaurant doesn't serve shows the cart-cleared notice.
            viewModel.restaurantCartHelper.getSimulatedOrder().observe(this, ObserverAdapter(this, 1))
        }
        // The review flow needs Play services, and without them the extra is ignored.
        // requestReviewFlow completes asynchronously, and the flow launches only when that task
        // succeeds.
        if (intent.getBooleanExtra("in_app_review", false)){
            if (GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
            ) {
                try {
                    val context: Context = applicationContext ?: this
                    val manager: ReviewManager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task: Task<ReviewInfo> ->
                        if (task.isSuccessful) {
                            manager.launchReviewFlow(this, task.result)
                        }
                    }
               } catch (e: RuntimeException) {
                    // A RuntimeException from creating the manager or requesting the flow is
                    // recorded by message only, so one with a null message leaves no record.
                    e.message?.let { message ->
                        FirebaseCrashlytics.getInstance().log(message)
                    }
                }
            }
        }

        // Screen the bottom menu last switched to
        var currentScreen = "home"
        binding.bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
            currentScreen = item.title.toString()
            navViewModel.navigate(item.itemId, true)
            true
        }
        showToastWhenConnectionLost(connectionLiveData)
        // Each destination first checks its menu item, which keeps the bottom menu in step with
        // navigations from intents, links and back presses. Orders, cart and profile are pushed as
        // fragments. Every other destination hands its deepLink to checkHomeFragmentCoroutine once
        // the activity is started.
        navViewModel.navigation.observe(this, EventObserver { navigation: NavDestination ->
            binding.bottomNavigation.menu.findItem(navigation.menuId).isChecked = true

            if (navigation == NavDestination.MyOrders) {
                showFragment(MyDeliveriesFragment2(), clearBackStack = false)
            } else if (navigation is NavDestination.MyCart) {
                // A repeat-order delivery id reaches CartFragment as groceries_repeat_delivery_id.
                // Without one, the fragment gets an empty argument bundle.
                var deliveryId: String? = navigation.repeatOrderDeliveryId
                showFragment(CartFragment().apply {
                    arguments = bundleOf().apply {
                        if (deliveryId != null) {
                            putString("groceries_repeat_delivery_id", deliveryId)
                        }
                    }
                }, clearBackStack = false)
            } else if (navigation == NavDestination.MyProfile) {
                showFragment(ProfileFragment(), clearBackStack = false)
            } else {
                val navigationLiveData = navigation.deepLink
                lifecycleScope.launchWhenStarted {
                    checkHomeFragmentCoroutine(navigationLiveData)
                }
            }
        })

        handleIntent(intent)

        viewModel.pendingOrder.observe(this) { value: PendingOrderResult? ->
            when (value) {
                is PendingOrderResult.NoPendingOrder -> {

                }
                is PendingOrderResult.PendingOrderFound -> {

                }
                else -> {}
            }
        }

        // Only Failure, set by a back press on a bottom-menu cart, pushes a new CartFragment.
        // Success, Idle and null do nothing here.
        viewModel.combinedCart.observe(this@HomeActivity) { value: NavigationState? ->
            when (value) {
                NavigationState.Failure -> {
                    showFragment(CartFragment(), clearBackStack = false)
                }

                else -> {}
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the new intent's URI is handled here, because the extras that onCreate reads are
        // not read again.
        handleIntent(intent)
    }

    /**
     * A URI with host ordershistory opens the orders tab whatever its path. Otherwise the first
     * path segment picks the action. A path of /pack/42 has the segments pack and 42, so a
     * PackDialogFragment opens with packId 42, while /home/42 passes 42 to setDeliveryId. Other
     * segments, or no URI, do nothing.
     */
    fun handleIntent(requestedIntent: Intent?) {
        if (requestedIntent?.data?.host == "ordershistory") {
            navViewModel.navigate(R.id.my_orders, false)
        } else if (requestedIntent != null) {
            requestedIntent.data?.pathSegments?.let { pathSegments ->
                when (pathSegments.firstOrNull()) {
                    "pack" -> {
                        // The "pack" and "home" paths read a second segment, so a link with only
                        // one segment is ignored here.
                        val packId = pathSegments.getOrNull(1) ?: return@let
                        FragmentUtils.showFragment(PackDialogFragment().apply {
                            arguments = bundleOf(
                                    "packId" to packId
                            )
                        }, supportFragmentManager)
                    }
                    "home" -> { pathSegments.getOrNull(1)?.let { navViewModel.setDeliveryId(it) } }
                }
            }
        }
    }

    /**
     * With clearBackStack true, the container is replaced without a back-stack entry, and false
     * defers to pushFragment. Every call in this activity passes false.
     */
    fun showFragment(fragment: Fragment, clearBackStack: Boolean) {
            if (clearBackStack) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment)
                        .commit()
            } else {
                supportFragmentManager.pushFragment(fragment)
            }
    }

    /** The home tab HomeFragment last reported (0 groceries, 1 restaurants; null before any). */
    var selectedHomeTab: Int? = null

    /**
     * Null is accepted and sets selectedHomeTab back to its starting value.
     */
    fun onTabSelected(position: Int?) {
        selectedHomeTab = position
    }

    companion object {
        const val noDestination = 0
    }
}
