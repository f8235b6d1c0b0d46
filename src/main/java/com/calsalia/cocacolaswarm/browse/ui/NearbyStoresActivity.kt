package com.calsalia.cocacolaswarm.browse.ui

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.databinding.ActivityAvailableStoresBinding
import com.calsalia.wabi.shareddb.stars
import dagger.hilt.android.AndroidEntryPoint
import app.observers.ErrorMessageBinder
import dialogs.ProgressDialogFragment
import javax.inject.Inject

@AndroidEntryPoint
class NearbyStoresActivity: AppCompatActivity() {

    lateinit var binding: ActivityAvailableStoresBinding

    val viewModel: NearbyStoresViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    var selectedView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_available_stores)

        // The analytics event is sent only when the caller names a source screen.
        val extraScreen = intent?.getStringExtra("extra_screen")
        extraScreen?.let {
            analyticsHelper.logEvent(AnalyticsEvent(firebaseName = "NearbyStores", firebaseParams = bundleOf(
                "source" to it), facebookName = "NearbyStores", facebookParams = bundleOf("source" to it), appboyName = "NearbyStores", appboyParams = bundleOf("source" to it)))
        }

        ErrorMessageBinder().bind(viewModel.showError, this, supportFragmentManager)

        viewModel.loadingState.observe(this
        ) { value: Boolean ->
            if (value) ProgressDialogFragment.showProgressDialog(supportFragmentManager) else ProgressDialogFragment.dismissProgressDialog(supportFragmentManager)
        }

        binding.backButton.setOnClickListener {
            finish()
        }
        ErrorMessageBinder().bind(viewModel.showError, this, supportFragmentManager)
        // At most twelve stores get a slot: zip stops at the shorter list, so extra stores are
        // ignored and unused image views keep no click listener.
        val storeViews = listOf(binding.storeImage1,
                binding.storeImage2, binding.storeImage3, binding.storeImage4, binding.storeImage5, binding.storeImage6, binding.storeImage7,
                binding.storeImage8, binding.storeImage9,
                binding.storeImage10, binding.storeImage11, binding.storeImage12)
        viewModel.nearbyStores.observe(this) { stores: List<StoreOverview> ->
            storeViews.zip(stores).forEach { (imageView, storeOverview) ->
                imageView.setOnClickListener { bindStore(imageView, storeOverview) }
            }
        }
    }

    /**
     * The tapped store is shown at double scale and the one selected before goes back to normal
     * size, so only one store appears enlarged at a time.
     */
    fun bindStore(imageView: ImageView, storeOverview: StoreOverview) {
        binding.storeName.text = storeOverview.name
        // A store with no rating shows zero stars.
        binding.storeRating.setRating(storeOverview.rating?.stars ?: 0f)
        binding.storeDistance.text = getString(R.string.store_distance, storeOverview.distance)
        imageView.scaleX = 2f
        imageView.scaleY = 2f

        // Tapping the selected store again leaves it enlarged and keeps it selected.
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
