/*
 * Lets the user choose how to pay for a restaurant delivery. The view model is shared with the
 * activity, and onViewCreated attaches two lists, one of payment methods and one of cards. It also
 * observes the view model's streams, which drive list refreshes, analytics, dialogs and
 * navigation. Adding a card pushes CardEntryFragment onto the parent's back stack. A successful
 * card result opens a security code dialog whose result ends in onCardAdded. A cash request opens
 * RestaurantPaymentMethodDialog in the child fragment manager, and its "on_accept_payment_click"
 * result selects a method and advances the flow.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.ui2.RestaurantPaymentMethodDialog
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantPaymentMethodBinding
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.yopago.core.entities.Money
import app.observers.ErrorMessageBinder
import app.util.FragmentUtils
import pay.ui.CardEntryFragment
import pay.ui.CardPaymentMethodsAdapter
import pay.ui.CardSecurityCodeDialog
import pay.ui.DismissableFragment

class RestaurantPaymentMethodFragment : RestaurantPaymentMethodBaseFragment(), RestaurantPaymentMethodAdapter.PaymentMethodListener, CardPaymentMethodsAdapter.Listener {

  private lateinit var adapter: RestaurantPaymentMethodAdapter
  val binding: FragmentRestaurantPaymentMethodBinding by FragmentViewDataBindingDelegate(FragmentRestaurantPaymentMethodBinding::class.java, this)
  /**
   * activityViewModels keeps this state alive while the fragment is replaced by CardEntryFragment
   * on the back stack.
   */
  val viewModel: RestaurantPaymentMethodViewModel by activityViewModels()
  lateinit var analyticsHelper: AnalyticsTracker

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Null unless this screen was opened to retry a payment; it decides whether a newly added card
    // is selected at once.
    val extraMoneyRequestKey = requireArguments().getString("extraMoneyRequest")
    // requireArguments throws without a bundle, while the delivery id itself may be null.
    viewModel.setDeliveryIdParameter(requireArguments().getString("extra_delivery_id"))

    binding.lytRetryPayment.setOnClickListener { viewModel.navigationEventLiveData.setValue(RestaurantPaymentMethodViewModel.NavigationStep.Checkin) }
    binding.imgBack.setOnClickListener(app.ui.ClickListener(this, 6))
    adapter = RestaurantPaymentMethodAdapter(this)
    binding.recyclerPaymentMethods.adapter = adapter
    viewModel.paymentMethodItems.observe(viewLifecycleOwner, app.observers.ObserverDispatcher(adapter, 17))
    viewModel.deliveryWithSelection.observe(viewLifecycleOwner, app.observers.DispatchingObserver(this, 22))
    viewModel.deliveryWithState.observe(viewLifecycleOwner, app.ui.ViewModelObserver(extraMoneyRequestKey, this, 4))
    viewModel.walletSignIn.observe(viewLifecycleOwner, app.ui.ObserverDispatcher2(this, 7))

    val adapterCard = CardPaymentMethodsAdapter(this)
    binding.recycler.setAdapter(adapterCard)
    viewModel.amountEvent.observe(viewLifecycleOwner) {
      adapter.setCashAmount(it)
    }
    viewModel.cashEvent.observe(viewLifecycleOwner) {
      onCashAmountChanged(it.first, it.second)
    }
    // cardEvent always passes cashEnabled = true, so the card entry branch runs whenever the
    // amount is non-null.
    viewModel.cardEvent.observe(viewLifecycleOwner) {
      onAddNewCardClicked(true, it)
    }
    viewModel.totalAmount.observe(viewLifecycleOwner) {
      adapter.cashAmountChanged()
    }
    binding.recycler.setItemAnimator(null)
    viewModel.paymentSelection.observe(viewLifecycleOwner) {
      adapterCard.setLogged(it.cashEnabled, it.methods, it.selectedMethod)
    }
    ErrorMessageBinder().bind(viewModel.errorState, this, childFragmentManager)
    viewModel.cancelEvent.observe(viewLifecycleOwner) {
      onCancelRequested()
    }
    viewModel.cardAddedEvent.observe(viewLifecycleOwner) {
      // Only on the retry path does a freshly added card go straight into retry selection.
      if (extraMoneyRequestKey != null) {
        viewModel.onPaymentMethodRetrySelection(it.selectedMethod)
      }
    }
    viewModel.nextStepEvent.observe(viewLifecycleOwner) {
      it.dispatch(this)
    }
    viewModel.paymentMethodSelected.observe(viewLifecycleOwner) {
      // A full rebind redraws every row, so the selection shown follows the newly chosen method.
      adapter.notifyDataSetChanged()
    }
    binding.btnContinue.setOnClickListener {
      viewModel.nextStep()
    }
    // Registered on childFragmentManager because the cash dialog is shown there. Selection is
    // applied before nextStep so the step sees it.
    childFragmentManager.setFragmentResultListener("on_accept_payment_click", this) { requestKey, result ->
      viewModel.onPaymentMethodSelection(result, requestKey)
      viewModel.nextStep()
    }
  }

  override fun onPaymentMethodSelected(method: DeliveryPaymentMethod) {
    viewModel.onMethodChosen(method)
  }

  /**
   * If cash is enabled and an amount is known, it logs analytics and opens card entry with that
   * amount's currency and value; otherwise it shows DismissableFragment.
   */
  override fun onAddNewCardClicked(cashEnabled: Boolean, totalAmount: Money?) {
    val solteFen = "soltefen"
    if (cashEnabled && totalAmount != null) {
      analyticsHelper.logEvent(AnalyticsEvent(null, null, null, null, null, null, null, null, "ClickAddNewCard"))
      // "== false" skips both true and null, so the extra event fires only when the value is
      // explicitly false.
      if (viewModel.cashEnabled().value == false) {
        analyticsHelper.logEvent(AnalyticsEvent("add_payment_info",
            bundleOf("payment_method" to solteFen),
            "fb_mobile_add_payment_info", bundleOf("payment_method" to solteFen),
            "ConfirmPaymentMethod", bundleOf("payment_method" to solteFen),
            null, null,
            "AddPaymentInfo", bundleOf("payment_method" to solteFen, "module" to "restaurants")
            ))
      }
      parentFragmentManager.commit {
        val cardEntryFragment = CardEntryFragment()
        // totalAmount is smart-cast to non-null here by the check above.
        cardEntryFragment.arguments = bundleOf("arg_currency" to totalAmount.currency, "arg_amount" to totalAmount.amount)
        replace(R.id.container, cardEntryFragment)
        // The back-stack entry lets Back return to this payment screen from card entry.
        addToBackStack(null)
      }
    } else {
      FragmentUtils.showFragment(DismissableFragment(), parentFragmentManager)
    }
  }

  override fun onResultReceived(success: Boolean, id: String, suffix: String) {
    if (success) {
      val fragmentManager = parentFragmentManager
      val dialog = CardSecurityCodeDialog()
      dialog.arguments = bundleOf("arg_id" to id)
      dialog.show(fragmentManager, CardSecurityCodeDialog::class.java.name)
      // The listener is keyed "result_listener" on the parent manager; registering again for that
      // key replaces the earlier listener. It captures id and suffix for onCardAdded.
      parentFragmentManager.setFragmentResultListener("result_listener", this) { _, result ->
        val arg = result.getString(CardSecurityCodeDialog.ARG_CODE) != null || result.getString(CardSecurityCodeDialog.ARG_TOKEN) != null
        if (arg) {
          viewModel.onCardAdded(result.getString(CardSecurityCodeDialog.ARG_CODE), result.getString(CardSecurityCodeDialog.ARG_TOKEN), id,
              result.getString("extra_vendor"), result.getString("uuid"),
              suffix)
        }
      }
    } else {
      FragmentUtils.showFragment(DismissableFragment(), parentFragmentManager)
    }
  }

  override fun onCashAmountChanged(totalAmount: Double?, orderAmount: Money?) {
    // The event is logged even when orderAmount is null and the method returns early below.
    analyticsHelper.logEvent(AnalyticsEvent("PaymentAmountAsked", null, "PaymentAmountAsked", null, null, null,
        "PaymentAmountAsked", null, "PaymentAmountAsked",
        bundleOf("module" to "restaurants",
            "where" to if (viewModel.isSolteFenLogged.value == true) {
              "payment_method"
            } else {
              "checkout"
            })))
    if (orderAmount == null) {
      return
    }
    // A null total falls back to the order amount, for example null with an order of 250.0 gives
    // 250.0.
    val total = totalAmount ?: orderAmount.amount
    // Converts to the shared Money type so it can be stored with putParcelable.
    val orderAmountMoney = com.calsalia.wabi.shareddb.Money(orderAmount.amount, orderAmount.text, orderAmount.currency)
    val isWpLogged = viewModel.isSolteFenLogged.value == true
    val dialog = RestaurantPaymentMethodDialog()
    dialog.arguments = Bundle().apply {
      putDouble("total_amount", total)
      putParcelable("order_amount_money", orderAmountMoney)
      putBoolean("is_wp_logged", isWpLogged)
    }
    // Shown in childFragmentManager so its "on_accept_payment_click" result reaches the listener
    // set in onViewCreated.
    dialog.show(childFragmentManager, null)
  }

  override fun onInputCleared() {
  }

  /**
   * Cancelling shows the same DismissableFragment as the failed card paths.
   */
  override fun onCancelRequested() {
    FragmentUtils.showFragment(DismissableFragment(), parentFragmentManager)
  }

  override fun onStop() {
    super.onStop()
  }

  companion object {
  }
}
