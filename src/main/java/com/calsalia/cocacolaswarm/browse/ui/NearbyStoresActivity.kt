/*
 * Shows nearby stores in up to twelve image slots filled from viewModel.nearbyStores, and a tapped
 * slot fills in that store's name, rating and distance. The same LiveData feeds the error binder,
 * the click wiring and LiveDataRouter, while loadingState shows or dismisses a progress dialog.
 * selectedView keeps track of the one enlarged slot between taps.
 */
package com.calsalia.cocacolaswarm.browse.ui

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import app.ui.HiltNearbyStoresActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.map
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.databinding.ActivityAvailableStoresBinding
import com.calsalia.wabi.shareddb.getStars
import dagger.hilt.android.AndroidEntryPoint
import app.observers.ErrorMessageBinder
import dialogs.ProgressDialogFragment
import javax.inject.Inject
import results.dataOrNull

@AndroidEntryPoint
class NearbyStoresActivity: HiltNearbyStoresActivity() {

    lateinit var binding: ActivityAvailableStoresBinding

    val viewModel: NearbyStoresViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @JvmField var selectedView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_available_stores)

        // The event is logged once per creation, under one name and source parameter, to the
        // Firebase, Facebook and Appboy fields. Without extra_screen nothing is logged.
        val extraScreen = intent?.getStringExtra("extra_screen")
        extraScreen?.let {
            analyticsHelper.logEvent(AnalyticsEvent(firebaseName = "NearbyStores", firebaseParams = bundleOf(
                "source" to it), facebookName = "NearbyStores", facebookParams = bundleOf("source" to it), appboyName = "NearbyStores", appboyParams = bundleOf("source" to it)))
        }

        ErrorMessageBinder().bind(viewModel.nearbyStores, this, supportFragmentManager)

        viewModel.loadingState.observe(this
        ) { value: Boolean ->
            if (value) ProgressDialogFragment.showProgressDialog(supportFragmentManager) else ProgressDialogFragment.dismissProgressDialog(supportFragmentManager)
        }

        binding.imgClose.setOnClickListener {
            finish()
        }
        ErrorMessageBinder().bind(viewModel.nearbyStores, this, supportFragmentManager)
        val storeViews = listOf(binding.imgStore1,
                binding.imgStore2, binding.imgStore3, binding.imgStore4, binding.imgStore5, binding.imgStore6, binding.imgStore7,
                binding.imgStore8, binding.imgStore9,
                binding.imgStore10, binding.imgStore11, binding.imgStore12)
        // A failed or missing result maps to an empty list. zip stops at the shorter list, so with
        // 5 stores only the first five slots get listeners, and stores past the twelfth never get
        // a slot.
        viewModel.nearbyStores.map { it.dataOrNull()?.elements.orEmpty() }.observe(this) { stores: List<StoreOverview> ->
            storeViews.zip(stores).forEach { (imageView, storeOverview) ->
                imageView.setOnClickListener { bindStore(imageView, storeOverview) }
            }
        }
        // The store count, the first store and which slots show
        viewModel.nearbyStores.observe(this, app.ui.LiveDataRouter(this, storeViews, 0))
    }

    /**
     * A store without a rating shows 0 stars. For example, tapping slot 1 enlarges it and makes it
     * selected. Tapping slot 3 next enlarges slot 3 and returns slot 1 to normal scale. Tapping
     * the selected slot again only rewrites the same details.
     */
    fun bindStore(imageView: ImageView, storeOverview: StoreOverview) {
        binding.txtName.text = storeOverview.name
        binding.rating.setRating(storeOverview.rating?.getStars() ?: 0f)
        binding.txtDistance.text = getString(R.string.store_distance, storeOverview.distance)
        imageView.scaleX = 2f
        imageView.scaleY = 2f

        if (imageView != this.selectedView) {
            selectedView?.scaleX = 1f
            selectedView?.scaleY = 1f
            this.selectedView = imageView
        }
    }

    companion object {
        const val noDestination = 0
    }
}
