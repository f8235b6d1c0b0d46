/*
 * Starts the auth flow by placing AuthFragmentHost in R.id.container. It passes on the
 * "money_request_id", "add_card", "currency" and "amount" intent extras, and viewModel.state is
 * bound to ErrorMessageBinder for error display.
 */
package com.calsalia.cocacolaswarm.soltefen.auth.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel
import app.observers.ErrorMessageBinder
import app.injection.AuthFragmentHost
import app.injection.HiltAuthActivity

class SolteFenAuthActivity : HiltAuthActivity() {
    val viewModel: SolteFenAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wabi_pay_auth)

        ErrorMessageBinder().bind(viewModel.state, this, supportFragmentManager)

        // After recreation the fragment manager restores the existing fragment, so it is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.container,
                    AuthFragmentHost.newInstance(
                        id = intent.extras?.getString("money_request_id"),
                        addCard = intent.extras?.getBoolean("add_card") ?: false,
                        currency = intent.extras?.getString("currency"),
                        amount = intent.extras?.getDouble("amount")
                    )
                )
                commit()
            }
        }
    }
}
