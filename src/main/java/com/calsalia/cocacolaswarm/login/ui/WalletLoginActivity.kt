/*
 * Opens the wallet flow: it logs a start event, binds the form loading state to error display, and
 * on first creation shows registration or login, as the launching intent's EXTRA_REGISTER flag
 * asks.
 */
package com.calsalia.cocacolaswarm.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel
import app.login.ui.FragmentComponentInjector
import app.login.ui.LoginFragment2
import app.login.ui.RegisterFragment
import app.observers.ErrorMessageBinder
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import javax.inject.Inject

class WalletLoginActivity : FragmentComponentInjector() {
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    private val viewModel: WalletLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_login)
        // This runs on every onCreate, so a recreated activity logs the event again.
        analyticsHelper.logEvent(event = AnalyticsEvent(firebaseName = "UserStartLogin"))
        ErrorMessageBinder().bind(
            viewModel.state.loadingState, this, supportFragmentManager
        )
        if (savedInstanceState == null) {
            // A missing extra reads as true, so plain launches land on RegisterFragment.
            val openRegistration = intent.getBooleanExtra(
                EXTRA_REGISTER,
                true
            )
            supportFragmentManager.commit {
                add(R.id.container, (if (openRegistration) RegisterFragment() else LoginFragment2()))
            }
        }
    }

    companion object {
        /**
         * Intent key for the boolean read in onCreate; false selects LoginFragment2.
         */
        const val EXTRA_REGISTER = "extra_register"
    }
}
