/*
 * Shows up to twelve nearby stores as image buttons. Tapping one shows its name, star rating and
 * distance. onCreate reads the launching intent's extras to pick the title, the colors and the
 * count text, builds the view model from the application component, and observes its store list.
 * Each emission rebinds all twelve image views. bindStoreOverview fills the detail area and keeps
 * selectedImageView as the single enlarged view, so the observer and the click handlers share that
 * field.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.SwarmComponent
import com.calsalia.cocacolaswarm.SwarmApp
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityAvailableStoresBinding
import app.support.view.window.status.bar.setStatusBarColor
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.wabi.shareddb.getStars
import results.dataOrNull

class AvailableStoresActivity : AppCompatActivity() {
  private lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var analyticsHelper: AnalyticsTracker
  private var selectedImageView: ImageView? = null

  lateinit var viewModel: NearbyStoresViewModel
  lateinit var binding: ActivityAvailableStoresBinding

  private var isSleeping = false
  private var noStores = false
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_available_stores)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_available_stores)
    // Nothing injects this screen: the tracker and the view model's parts come from the
    // application's component.
    val component = (application as SwarmApp).generatedComponent() as SwarmComponent
    analyticsHelper = component.analyticsTrackerProvider.get()
    viewModelFactory = viewModelFactory {
      initializer { NearbyStoresViewModel(component.catalogRepositoryProvider.get(), component.locationRepositoryProvider.get()) }
    }

    // When the caller names a source screen, one NearbyStores event is logged with it; without
    // that extra, nothing is logged.
    intent?.getStringExtra("extra_screen")?.let {
      analyticsHelper.logEvent(
        AnalyticsEvent("NearbyStores", bundleOf("source" to it), "NearbyStores", bundleOf("source" to it))
      )
    }
    // Both flags default to false when the extra or the intent itself is missing.
    isSleeping = intent?.getBooleanExtra("extra_is_sleeping", false) ?: false
    noStores = intent?.getBooleanExtra("extra_no_stores", false) ?: false

    if (noStores) {
      binding.txtTitle.setText(R.string.nearby_stores)
    } else {
      binding.txtTitle.setText(R.string.available_stores)
    }
    // isSleeping swaps the red status bar and the primary-colored background for two blue shades.
    setStatusBarColor(
      window,
      if (isSleeping) {
        R.color.blue_271566
      } else {
        R.color.red_d80000
      }
    )
    binding.viewBkg.setBackgroundResource(
      if (isSleeping) {
        R.color.blue_301a7d
      } else {
        R.color.colorPrimary
      }
    )
    binding.imgClose.setOnClickListener { finish() }
    // Slots are matched to the store list by index, so at most twelve stores are shown and any
    // later ones are dropped.
    val imgsStore =
      listOf(
        binding.imgStore1,
        binding.imgStore2,
        binding.imgStore3,
        binding.imgStore4,
        binding.imgStore5,
        binding.imgStore6,
        binding.imgStore7,
        binding.imgStore8,
        binding.imgStore9,
        binding.imgStore10,
        binding.imgStore11,
        binding.imgStore12
      )

    // The provider returns the same view model across configuration changes, so the factory only
    // runs the first time.
    viewModel =
      ViewModelProvider(this, viewModelFactory).get(NearbyStoresViewModel::class.java)
    viewModel.nearbyStores.observe(
      this,
      Observer {
        val resourceHome = it.dataOrNull()?.elements
        // The count text appears only on the no-stores screen once data has loaded; for example,
        // five elements pick the plural form for 5 and insert 5. A loading or failed result falls
        // back to the generic text.
        binding.txtCantStores.text =
          if (resourceHome != null && noStores) {
            resources.getQuantityString(
              R.plurals.explore_not_available_stores,
              resourceHome.size,
              resourceHome.size
            )
          } else {
            getString(R.string.available_stores_nearby)
          }
        var store = resourceHome?.getOrNull(0)
        // Only preselect the first store while nothing is selected yet
        if (selectedImageView != null) {
          store = null
        }
        store?.let { bindStoreOverview(imgsStore[0], it) }

        // With three stores, slots one to three become visible and clickable, and slots four to
        // twelve turn INVISIBLE, which keeps their layout space. Listeners are replaced on every
        // emission, so a tap binds the store from the latest list.
        imgsStore.forEachIndexed { index, imageView ->
          val storeOverview = resourceHome?.getOrNull(index)
          if (storeOverview != null) {
            imageView.visibility = View.VISIBLE
            imageView.setOnClickListener {
                bindStoreOverview(imageView, storeOverview)
            }
          } else {
            imageView.visibility = View.INVISIBLE
          }
        }
      }
    )
  }

  private fun bindStoreOverview(imageView: ImageView, it: StoreOverview) {
    binding.txtName.text = it.name
    // A missing rating shows zero stars.
    binding.rating.rating = it.rating?.getStars() ?: 0f
    binding.txtDistance.text =
      getString(R.string.store_distance, it.distance)
    // The tapped view is drawn at double size and the previous selection shrinks back; tapping the
    // same view again only refreshes the details.
    imageView.scaleX = 2f
    imageView.scaleY = 2f
    if (imageView != selectedImageView) {
      selectedImageView?.scaleX = 1f
      selectedImageView?.scaleY = 1f
      selectedImageView = imageView
    }
  }
}
