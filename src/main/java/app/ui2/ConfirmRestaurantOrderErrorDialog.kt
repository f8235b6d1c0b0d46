/*
 * Shows a bottom sheet for an error met while confirming a restaurant order, and only its continue
 * button closes it. The error code comes from the fragment arguments. It is read when the view is
 * built and used once the view exists, to choose the artwork and whether the opening-time text
 * stays visible. Then the cart result of the view model shared with the activity is observed for
 * as long as the view lives.
 */
package app.ui2

import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.browse.observers.DispatchingObserver
import app.util.FragmentUtils
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmRestaurantOrderErrorDialog : HiltBottomSheetDialog2() {

  @Inject
  lateinit var analytics: AnalyticsTracker

  private val viewModel by activityViewModels<ConfirmRestaurantOrderViewModel>()

  lateinit var errorText: TextView
  lateinit var error: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.dialog_confirm_restaurant_order_error, container, false)
    errorText = view.findViewById(R.id.txt_error)
    // checkNotNull throws IllegalStateException when the arguments lack this key, and
    // onViewCreated relies on the field being set here first.
    error = checkNotNull(requireArguments().getString("error"))
    view.findViewById<Button>(R.id.btn_continue).setOnClickListener {
      dismiss()
    }
    // Back presses and taps outside no longer close the sheet.
    isCancelable = false
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val txtOpensAt = view.findViewById<TextView>(R.id.txt_opens_at)
    val imgError = view.findViewById<ImageView>(R.id.img_error)
    // A closed restaurant shows the schedule art with its opening time; any other error the
    // generic art.
    if (error == "RestaurantNotAvailable") {
      imgError.setImageResource(R.drawable.img_outside_schedule)
    } else {
      imgError.setImageResource(R.drawable.img_wabimanwow)
      txtOpensAt.isGone = true
    }
    // The message of the error, with the restaurant's next opening when it is closed.
    viewModel.cartResultLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, imgError, txtOpensAt, 1))
  }

  companion object {

    fun show(manager: FragmentManager) {
      // This entry point always passes the closed-restaurant code, so the dialog it opens always
      // takes that branch of onViewCreated.
      FragmentUtils.showFragment(ConfirmRestaurantOrderErrorDialog().apply {
        arguments = bundleOf("error" to "RestaurantNotAvailable")
      }, manager)
    }
  }
}
