/*
 * Shows a dialog saying how many items lack a price and sends the user to the check-in step. The
 * count comes from the "missing_items" integer argument, and the button tells the view model to
 * navigate there.
 */
package app.ui2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ErrorMissingPriceViewModel

class ErrorMissingPricesDialog : InjectedDialogFragment() {

  /**
   * viewModels() scopes this view model to the dialog fragment itself, not to the activity.
   */
  private val viewModel: ErrorMissingPriceViewModel by viewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.dialog_error_missing_prices, container, false)
    // With this off, back presses and outside taps do not dismiss the dialog, so the user has to
    // use the button.
    isCancelable = false
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // requireArguments throws if no bundle was set, and getInt returns 0 when "missing_items" is
    // absent.
    view.findViewById<TextView>(R.id.txt_explanation).text = getString(R.string.explanation_missing_prices, requireArguments().getInt("missing_items"))
    view.findViewById<View>(R.id.btn).setOnClickListener { viewModel.navigateTo(ErrorMissingPriceViewModel.NavigationStep.Checkin) }
    return view
  }

  companion object {
    private const val DEFAULT_VALUE = 0
  }
}
