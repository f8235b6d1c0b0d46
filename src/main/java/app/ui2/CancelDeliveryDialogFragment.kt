/*
 * Shows a bottom-sheet form for cancelling one delivery, whose id comes from the "deliveryId"
 * argument. The text fields and the reason list push each edit into
 * CancelRestaurantDeliveryViewModel, which holds the form state and its validation errors; the
 * fragment only observes those errors and the submit result to update the view. onCreateView must
 * run before onViewCreated, because it sets binding and deliveryId, both lateinit and read by the
 * listeners registered later. Pressing cancel hands deliveryId to the view model, and its
 * submitted result is observed here.
 */
package app.ui2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.events.AnalyticsTracker
import com.google.android.flexbox.FlexboxLayoutManager
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel.ValidationError.ERROR_REASON
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason
import com.calsalia.cocacolaswarm.databinding.DialogCancelDeliveryBinding
import dagger.hilt.android.AndroidEntryPoint
import app.observers.BottomSheetShowListener
import app.ui.DispatchingObserver
import app.ui.ViewClickHandler
import app.ui.ViewStateObserver
import javax.inject.Inject
import com.google.android.flexbox.FlexWrap

/** @see [CancelRestaurantDeliveryViewModel] */
@AndroidEntryPoint
class CancelDeliveryDialogFragment : BaseBottomSheetFlow(), CancelReasonAdapter.CancelReasonListener {
  @Inject lateinit var analytics: AnalyticsTracker
  lateinit var binding: DialogCancelDeliveryBinding
  /**
   * Set from the fragment arguments in onCreateView, before the click listener that reads it is
   * registered in onViewCreated.
   */
  private lateinit var deliveryId: String

  val viewModel by viewModels<CancelRestaurantDeliveryViewModel>()

  override fun onReasonSelected(reason: SelectableCancelReason) {
    // Called back by CancelReasonAdapter when a reason is tapped; the choice is stored only in the
    // view model, so it outlives a recreated view.
    viewModel.selectedReason.value = reason
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Applied in onCreate because the dialog's theme has to be set before the dialog itself is
    // built.
    setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = DialogCancelDeliveryBinding.inflate(inflater, container, false)

    val root = binding.root
    // requireDialog throws if this fragment is not running as a dialog; the listener is attached
    // before the sheet is shown so it receives the first show.
    requireDialog().setOnShowListener(BottomSheetShowListener(binding.lytCoordinator, binding.lytConstraint))

    // Starts the counter at "0" against the minimum from resources, matching the empty reason
    // field before any typing.
    binding.txtCharacterCount.text = getString(
      R.string.restaurant_cancel_dialog_character_count,
      "0",
      requireContext().resources.getInteger(R.integer.min_characters)
    )

    // A missing "deliveryId" argument fails here with IllegalStateException instead of later, when
    // cancel is pressed.
    deliveryId = checkNotNull(requireArguments().getString("deliveryId"))
    binding.imgClose.setOnClickListener(ViewClickHandler(this, 4))
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner so observers stop when the view is destroyed, not the fragment.
    // A cancelled delivery goes home; an error shows its dialog; an expired session, login.
    viewModel.submitted.observe(viewLifecycleOwner, ViewStateObserver(this, view, 7))

    val adapter = CancelReasonAdapter(this)
    binding.recycler.adapter = adapter
    val layoutManager = FlexboxLayoutManager(requireContext())
    layoutManager.flexDirection = 0
    layoutManager.flexWrap = FlexWrap.WRAP
    layoutManager.justifyContent = 2
    binding.recycler.layoutManager = layoutManager

    // Each new reason list from the view model replaces the adapter's current list.
    viewModel.reasonState.observe(viewLifecycleOwner, adapter::submitList)
    viewModel.validationErrors.observe(viewLifecycleOwner, { array ->
      if (array?.contains(ERROR_REASON) ?: false) {
        binding.inputReason.isActivated = false
      }
    })
    // Cancel is enabled only while the form has no validation errors.
    viewModel.validationErrors.observe(viewLifecycleOwner, DispatchingObserver(this, 13))
    binding.btnCancel.setOnClickListener {
      viewModel.cancelDelivery(deliveryId)
    }
    // Focus clears the field's error; leaving the field shows it again when the validation errors flag it.
    binding.inputEmail.onFocusChangeListener = EmailFocusListener(this, 0)
    binding.inputName.onFocusChangeListener = NameFocusListener(this, 0)

    binding.inputName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Copies the full text after every edit; cancelDelivery receives only the id, so the view
        // model's copies of these fields are what it works from.
        viewModel.customerName.value = s.toString()

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })
    binding.inputEmail.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        viewModel.customerEmail.value = s.toString()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })
    binding.inputReason.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // The text goes to the view model first, then the counter reads whatever validationErrors
        // holds at that moment: while the reason is flagged it shows the current length against
        // the minimum, so with 3 characters typed and a minimum of 10 it is built from "3" and 10;
        // otherwise it shows the fixed maximum-length message.
        viewModel.cancelReasonText.value = s.toString()
        binding.txtCharacterCount.text = if (viewModel.validationErrors.value?.contains(ERROR_REASON) ?: false) {
          getString(
            R.string.restaurant_cancel_dialog_character_count,
            s?.length.toString(),
            requireContext().resources.getInteger(R.integer.min_characters)
          )
        } else
          getString(R.string.reason_input_max_characters_count_dialog_cancel_delivery)
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })

  }
}
