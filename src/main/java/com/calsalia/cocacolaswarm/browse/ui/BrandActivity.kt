/*
 * Starts the brand screen by posting the required brand id to BrandsViewModel and observing its
 * not-found and brand-detail streams with this activity as lifecycle owner, passing the activity
 * to the observer objects.
 */
package com.calsalia.cocacolaswarm.browse.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.HiltBaseActivity2
import com.calsalia.cocacolaswarm.browse.vm.BrandsViewModel
import com.wabi.customer.R

/**
 * Screen for a single brand, started with the "brand_id" and "brand_from_screen" extras. It shows
 * BrandRoomFragment or BrandFragment once the brand detail is known, and goes home when the brand
 * has no packs or is not found.
 */
class BrandActivity : HiltBaseActivity2() {

    val viewModel: BrandsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand)
        // checkNotNull throws IllegalStateException when brand_id is missing, so the screen cannot
        // start without it.
        viewModel.searchQuery.value = checkNotNull(intent.getStringExtra("brand_id"))
        viewModel.emptyOrNotFound.observe(this, app.ui.DispatchingObserver(this, 1))
        viewModel.brandDetail.observe(this, app.observers.DispatchingObserver(this, 2))
    }

    companion object {
        @JvmField
        val initialValue: Int = 0
    }
}
