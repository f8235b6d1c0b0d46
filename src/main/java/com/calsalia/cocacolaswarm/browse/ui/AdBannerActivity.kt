/*
 * Builds the banner landing screen. onCreate inflates the data-bound layout, attaches the
 * minimum-purchase adapter to the header list and a ConcatAdapter of pack count and packs to the
 * main list, then posts the banner id from the intent to AdBannerViewModel. Each of the view
 * model's LiveData streams is then observed with this activity as lifecycle owner, so updates stop
 * when the screen is destroyed while the view model itself outlives configuration changes. The
 * adapters are kept in fields, the pack ones as @JvmField, so code handed this activity can reach
 * them.
 */
package com.calsalia.cocacolaswarm.browse.ui

import analytics.events.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SharedScreenObserver
import androidx.recyclerview.widget.ConcatAdapter
import app.observers.DispatchingObserver
import app.observers.ObserverDispatcher
import app.restriction.RemainingMinToPurchaseAdapter
import app.ui.AdBannerObserver
import app.ui.ClickHandler
import app.ui.HiltAdBannerActivity
import app.ui.LiveDataDispatcher
import app.ui.PackAdapter
import app.ui.PacksQuantityAdapter
import com.calsalia.cocacolaswarm.browse.vm.AdBannerViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityAdBannerBinding
import com.wabi.customer.R
import javax.inject.Inject

/**
 * Landing screen of an ad banner (extra "extra_banner_id"): the banner image, its packs with their
 * count, the minimum-purchase header, the time restriction and the cart button.
 */
class AdBannerActivity : HiltAdBannerActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    val viewModel: AdBannerViewModel by viewModels()

    lateinit var binding: ActivityAdBannerBinding

    lateinit var productLimitAmountDecorator: RemainingMinToPurchaseAdapter

    @JvmField
    var adapterPacksQuantity: PacksQuantityAdapter? = null

    @JvmField
    var adapter: PackAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView must run first, because every later line reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_banner)
        binding.imgBack.setOnClickListener(ClickHandler(this, 0))
        productLimitAmountDecorator = RemainingMinToPurchaseAdapter()
        binding.headerRecycler.adapter = productLimitAmountDecorator
        adapterPacksQuantity = PacksQuantityAdapter()
        adapter = PackAdapter(supportFragmentManager)
        // One RecyclerView shows the pack-count rows first and the pack rows after them, so both
        // adapters must exist before this line.
        binding.recycler.adapter = ConcatAdapter(adapterPacksQuantity, adapter)
        // getStringExtra returns null when the extra is absent, and that null is posted as the
        // query unchanged.
        viewModel.queryLiveData.value = intent.getStringExtra("extra_banner_id")
        viewModel.bannerLiveData.observe(this, AdBannerObserver(this, 0))
        viewModel.bannerPacksLiveData.observe(this, ObserverDispatcher(this, 1))
        viewModel.timeRestrictionLiveData.observe(this, DispatchingObserver(this, 1))
        viewModel.getRemainingInfo().observe(this, AdBannerObserver(this, 1))
        viewModel.events.observe(this, LiveDataDispatcher(this, 0))
        viewModel.getButtons().observe(this, SharedScreenObserver(this, 3))
    }

    companion object {
        @JvmField
        val initialValue: Int = 0
    }
}
