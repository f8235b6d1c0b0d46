/*
 * Hosts RestaurantPaymentMethodFragment, passing on the "extraMoneyRequest" and
 * "extra_delivery_id" extras, and returns the payment the user picks. Cards arrive through two
 * listener callbacks, one per card fragment, and each builds a Card2. When a money request extra
 * is present, payNow hands the card to the view model and the activity stays open. Otherwise the
 * card and an available-money flag are returned as RESULT_OK extras and the activity finishes. A
 * fragment result under "result_key" also finishes with RESULT_OK, copying that bundle into the
 * result intent.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.net.Result
import com.calsalia.resto.db.RestaurantDelivery
import results.unwrap
import payment.ui.IngenicoCreditCardFragment
import payment.ui.MercadoPagoCreditCardFragment
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel
import payment.Card2
import app.ui2.InjectedActivity
import app.ui2.RestaurantPaymentMethodFragment

class
RestaurantPaymentMethodActivity : InjectedActivity(),
  IngenicoCreditCardFragment.Listener,
  MercadoPagoCreditCardFragment.Listener {

  companion object {
    const val DEFAULT_FLAG = 0
  }

  private val viewModel by viewModels<RestaurantPaymentMethodViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_restaurant_payment_method)
    supportFragmentManager
      .beginTransaction()
      .add(
        R.id.container,
        RestaurantPaymentMethodFragment().apply {
          arguments = Bundle().apply {
            putString("extraMoneyRequest", intent.getStringExtra("extraMoneyRequest"))
            putString("extra_delivery_id", intent.getStringExtra("extra_delivery_id"))
          }
        },
      )
      .commit()
    // Passing this as lifecycle owner means the listener is delivered only while the activity is
    // at least started.
    supportFragmentManager.setFragmentResultListener(
      "result_key",
      this,
    ) { _, result ->
      setResult(RESULT_OK, Intent().putExtras(result))
      finish()
    }
  }

  override fun onCardSubmitted(
    currency: String?,
    token: String?,
    vendor: String,
    issuer: String?,
    logo: String,
    suffix4: String?,
    uuid: String,
  ) {
    // Null currency, token or suffix become empty strings and issuer stays nullable; when payNow
    // takes the card, nothing is returned and the activity stays open.
    if (payNow(Card2.MPCard(currency.orEmpty(), token.orEmpty(), vendor, issuer, logo, uuid, suffix4.orEmpty()))) return
    setResult(
      RESULT_OK,
      Intent()
        .putExtra(
          "extra_payment_data",
          Card2.MPCard(currency.orEmpty(), token.orEmpty(), vendor, issuer, logo, uuid, suffix4.orEmpty())
        )
        .putExtra("extra_available_money", viewModel.availableMoney.value == true),
    )
    finish()
  }

  override fun onCardSelected(
    currency: String?,
    encryptedCustomerInput: String?,
    logo: String,
    suffix2: String?,
  ) {
    // Same flow for the Ingenico card, with a null encrypted input turned into an empty string.
    if (payNow(Card2.IngenicoCard(currency.orEmpty(), encryptedCustomerInput.orEmpty(), logo, suffix2.orEmpty()))) return
    setResult(
      RESULT_OK,
      Intent()
        .putExtra(
          "extra_payment_data",
          Card2.IngenicoCard(currency.orEmpty(), encryptedCustomerInput.orEmpty(), logo, suffix2.orEmpty())
        )
        .putExtra("extra_available_money", viewModel.availableMoney.value == true),
    )
    finish()
  }

  /**
   * A delivery waiting for its payment (opened with its money request) is paid with the new card at once: back on the
   * payment-method screen, which pays the chosen card (ViewModelObserver 4). False when there is no such delivery.
   */
  private fun payNow(card: Card2): Boolean {
    // Without the money request extra nothing is changed and the caller returns the card as a
    // result instead.
    if (intent.getStringExtra("extraMoneyRequest") == null) return false
    // Both the remove and popBackStack are asynchronous, so executePendingTransactions below is
    // needed to run them before the observer is attached.
    supportFragmentManager.findFragmentById(R.id.container)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
    supportFragmentManager.popBackStack()
    // The card is handed on once the payment-method screen is back and the delivery it pays has its data (that
    // delivery reloads when the screen returns).
    supportFragmentManager.executePendingTransactions()
    // The observer ignores Results whose unwrap is null and removes itself at the first non-null
    // one, so onCardChosen runs once per payNow call.
    viewModel.selectedDelivery.observe(this, object : Observer<Result<RestaurantDelivery>> {
      override fun onChanged(value: Result<RestaurantDelivery>) {
        if (value.unwrap() == null) return
        viewModel.selectedDelivery.removeObserver(this)
        viewModel.onCardChosen(card)
      }
    })
    // True makes the card callbacks return early, skipping setResult and finish.
    return true
  }
}
