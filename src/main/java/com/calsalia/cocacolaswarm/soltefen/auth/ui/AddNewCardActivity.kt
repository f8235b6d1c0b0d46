/*
 * Shows a card-entry form and turns a submitted or selected card into view-model calls; a
 * successful result closes every activity in the task with finishAffinity. onCreate binds
 * addCardResult to ErrorMessageBinder, then puts CardEntryFragment in R.id.container, built from
 * the "currency" and "amount" extras. A submitted card goes to addCard, and its result is observed
 * through LiveDataDispatcher with the code 19. DatePickerFragment's dismiss callback puts the
 * entry form back in place.
 */
package com.calsalia.cocacolaswarm.soltefen.auth.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.auth.vm.AddNewCardViewModel
import app.observers.ErrorMessageBinder
import app.injection.DatePickerFragment
import app.injection.HiltAddCardActivity
import app.net.Result
import app.ui.LiveDataDispatcher
import pay.ui.CardEntryFragment
import payment.ui.IngenicoCreditCardFragment
import payment.ui.MercadoPagoCreditCardFragment

class AddNewCardActivity : HiltAddCardActivity(), IngenicoCreditCardFragment.Listener,
    MercadoPagoCreditCardFragment.Listener, DatePickerFragment.Callback {
    val viewModel: AddNewCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_new_card)

        ErrorMessageBinder().bind(viewModel.addCardResult, this, supportFragmentManager)

        showPaymentFragment()
    }

    fun showPaymentFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container, CardEntryFragment
                    .newInstance(
                        currency = checkNotNull(intent.extras?.getString("currency")),
                        amount = checkNotNull(intent.extras?.getDouble("amount"))
                    )
            )
            // Marks the transaction as never added to the back stack, so Back cannot return to an
            // earlier fragment in the container.
            disallowAddToBackStack()
            commit()
        }
    }

    override fun onCardSubmitted(
        token: String?,
        systemCode: String?,
        vendor: String,
        name: String?,
        logo: String,
        expirationDate: String?,
        uuid: String
    ) {
        // Every submission starts a new observation bound to this activity's lifecycle.
        viewModel.addCard(systemCode, token, vendor)
            .observe(this, LiveDataDispatcher(this, 19))
    }

    /**
     * Handles the add-card result (LiveDataDispatcher 19): success leaves the task, an error swaps
     * in DatePickerFragment.
     */
    fun handleEvent(it: Result<*>) {
        when (it) {
            is Result.Success<*> -> finishAffinity()
            is Result.Error<*> -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, DatePickerFragment())
                    disallowAddToBackStack()
                    commit()
                }
            }
            else -> {}
        }
    }

    override fun dismiss() {
        showPaymentFragment()
    }

    override fun onCardSelected(id: String?, name: String?, logo: String, lastFour: String?) {
        // Only a Success result acts here; errors and other results are ignored by this observer.
        viewModel.selectCard(name, id).observe(this) {
            if (it is Result.Success<*>) finishAffinity()
        }
    }
}
