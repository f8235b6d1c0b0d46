/*
 * Shows a bottom sheet that explains a restaurant discount and closes with its OK button. When a
 * discount is passed in the arguments, it logs which kind was opened and from which screen, then
 * fills the description. A percent discount goes through a plain format string. A fixed amount is
 * built by editing a styled string resource at the places its annotations mark, putting an icon on
 * one span and the amount in place of another.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.util.FragmentUtils
import com.wabi.customer.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RestaurantDiscountDialog : HiltBottomSheetBaseC() {

  @Inject
  lateinit var analyticsHelper: AnalyticsTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.dialog_restaurant_discount_soltefen, container, false)
    view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
      dismiss()
    }
    val restaurantDiscount = requireArguments().getString("restaurantDiscount")
    // Without a discount the description keeps the layout's own text and no event is logged.
    if (restaurantDiscount != null) {
      val isPercent = requireArguments().getBoolean("is_percent")
      val screen = checkNotNull(requireArguments().getString("screen"))
      analyticsHelper.logEvent(
        AnalyticsEvent(
          appboyName = "ClickDiscountConditions",
          appboyParams = Bundle().apply {
            putString("type_of_discount", if (isPercent) "percentage" else "fixed")
            putString("screen", screen)
          }
        )
      )
      if (isPercent) {
        view.findViewById<TextView>(R.id.txt_description).text = getString(R.string.restaurant_soltefen_discount_percent_dialog, restaurantDiscount)
      } else {
        val original = getText(R.string.restaurant_soltefen_discount_fixed_amount_dialog)
        // The cast needs the resource to carry styling or annotations; a plain string would throw
        // ClassCastException.
        val spanned = original as SpannedString
        val spannableBuilder = SpannableStringBuilder(spanned)
        // The string's annotations mark where the icon and the amount go
        val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
        val imageSpan = ImageSpan(view.context, R.drawable.ic_wabi_pay, ImageSpan.ALIGN_BASELINE)
        // This needs at least two annotations. The icon is placed before the replace, using
        // offsets from the unedited string. Those offsets stay valid as long as this annotation
        // lies before the last one. The span's end reaches one character past the annotation.
        spannableBuilder.setSpan(imageSpan, spanned.getSpanStart(annotations[1]), spanned.getSpanEnd(annotations[1]) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.replace(spanned.getSpanStart(annotations.last()), spanned.getSpanEnd(annotations.last()), restaurantDiscount)
        view.findViewById<TextView>(R.id.txt_description).text = spannableBuilder
      }
    }
    return view
  }

  companion object {

    fun show(discount: String, isPercent: Boolean, manager: FragmentManager) {
      FragmentUtils.showFragment(RestaurantDiscountDialog().apply {
        arguments = bundleOf(
          "restaurantDiscount" to discount,
          "is_percent" to isPercent,
          "screen" to "restaurant_profile",
        )
      }, manager)
    }
  }
}
