/*
 * Shows a dialog saying a product has reached its unit limit, and logs a MaxUnitReached event with
 * the product id on creation. Callers go through show, which stores the product id in the
 * arguments that onCreate reads back.
 */
package app.ui2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import androidx.core.os.bundleOf
import com.wabi.customer.R
import javax.inject.Inject

class LimitSkuDialogFragment : HiltFragment() {
    companion object {
        fun show(fm: FragmentManager, sku: String) {
            val dialog = LimitSkuDialogFragment()
            dialog.arguments = Bundle().also {
                it.putString("sku_id", sku)
            }
            // Tagged with the class name, so the dialog can be looked up in the fragment manager.
            dialog.show(fm, LimitSkuDialogFragment::class.java.name)
        }
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is logged, and a missing sku_id logs an empty product id.
        // onCreate also runs when the fragment is recreated, so the event can be logged again.
        arguments?.let {
            val productId = it.getString("sku_id") ?: ""
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    "MaxUnitReached",
                    bundleOf("product_id" to productId),
                    "MaxUnitReached",
                    bundleOf("product_id" to productId),
                    appboyName = "MaxUnitReached",
                    appboyParams = bundleOf("product_id" to productId)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_limit_sku, container, false)
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window.requestFeature only takes effect before the window's content is set, so it has to
        // run this early.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        view.findViewById<TextView>(R.id.txt_explain).text = getString(
            R.string.dialog_limit_sku_explain,
            resources.getInteger(R.integer.max_units)
        )
        view.findViewById<Button>(R.id.btn).setOnClickListener { dismiss() }
        return view
    }
}
