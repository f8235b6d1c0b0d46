package com.calsalia.cocacolaswarm.browse.ui

import analytics.events.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.PhoneDiscountBaseActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.observers.ErrorMessageBinder
import javax.inject.Inject
import app.browse.observers.DiscountsMapper
import app.net.Result
import app.ui.DiscountCongratulationsFragment
import app.ui.DiscountPhoneFragment

@AndroidEntryPoint
class PhoneDiscountActivity : PhoneDiscountBaseActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    val viewModel: DiscountsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_discount)

        ErrorMessageBinder().bind(viewModel.showError, this, supportFragmentManager)

        // Without a signed-in customer the phone discount screen is shown without waiting for a
        // location.
        if (viewModel.repository.customerDao.getCustomerId() != null) {
            // Every location update is mapped into a discounts response, and the result is
            // registered with the view model's discount sources.
            val discounts = viewModel.locationLiveData.switchMap { DiscountsMapper(viewModel).apply(it) as LiveData<Any?> }
            viewModel.showError.addSource(discounts, viewModel.showError::setValue)
            // Each response replaces the fragment in the container, so later location updates
            // show a single screen.
            discounts.observe(this) { discountsResponse ->
                        if (discountsResponse is Result.Success<*> && discountsResponse.data == true) {
                            // A discount granted at this location opens the congratulations screen;
                            // any other response, including null, shows the phone discount screen.
                            supportFragmentManager.beginTransaction().replace(R.id.container, DiscountCongratulationsFragment()).commit()
                        } else {
                            supportFragmentManager.beginTransaction().replace(R.id.container, DiscountPhoneFragment()).commit()
                        }
                    }
        } else {
            supportFragmentManager.beginTransaction().add(R.id.container, DiscountPhoneFragment()).commit()
        }
    }

    companion object {
        const val noDestination = 0
    }
}
