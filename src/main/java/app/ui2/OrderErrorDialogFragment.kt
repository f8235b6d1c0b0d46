/*
 * Shows an order error as a bottom sheet and records an analytics event for it. The "error"
 * argument picks both: "ModifiersUnavailable" selects the modifier event and message, and any
 * other value, a missing one included, selects the product event and the missing-items message.
 * The event is logged in onCreate, so it is sent again whenever the fragment is created anew, such
 * as after recreation; the only button just dismisses the sheet.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.wabi.customer.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderErrorDialogFragment : HiltBottomSheetFragment() {
  @Inject lateinit var analytics: AnalyticsTracker
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    // Both branches send the same "screen" = "cart" parameters; only the event names differ.
    analytics.logEvent(
      when {
        requireArguments().getString("error") == "ModifiersUnavailable" ->
          AnalyticsEvent(
            firebaseName = "UpdatedModifiers",
            firebaseParams = bundleOf("screen" to "cart"),
            facebookName = "UpdatedModifiers",
            facebookParams = bundleOf("screen" to "cart"),
            appboyName = "ModifierNotAvailableError",
          )

        else -> AnalyticsEvent(
          firebaseName = "UpdatedProducts",
          firebaseParams = bundleOf("screen" to "cart"),
          facebookName = "UpdatedProducts",
          facebookParams = bundleOf("screen" to "cart"),
          appboyName = "ProductNotAvailableError",
        )
      }
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = inflater.inflate(
    R.layout.dialog_confirm_restaurant_order_error,
    container,
    false,
  ).also {
    it.findViewById<TextView>(R.id.txt_error)
      .setText(
        when {
          requireArguments().getString("error") == "ModifiersUnavailable" ->
            R.string.error_modifier_not_available

          else -> R.string.error_missing_items
        }
      )
    it.findViewById<Button>(R.id.btn_continue).apply {
      setText(R.string.generic_error_btn)
      setOnClickListener {
        dismiss()
      }
    }
  }
}
