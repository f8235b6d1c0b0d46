/*
 * Shows a bottom sheet explaining either a pick-and-pack fee or an administrative fee, chosen by
 * the type string given to show. The companion's show stores that string in the arguments and
 * hands the fragment to FragmentUtils. onCreateView reads it back to choose the title and hint,
 * and onCreateDialog logs an analytics event before the sheet is built.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wabi.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.FragmentUtils
import javax.inject.Inject

@AndroidEntryPoint
class AdministrativeCostDialog : HiltBottomSheetOne() {
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    companion object {
        fun show(type: String?, fragmentManager: FragmentManager) {
            FragmentUtils.showFragment(AdministrativeCostDialog().apply {
                // This key must match the one onCreateView reads back.
                arguments = bundleOf("arg_tye" to type)
            }, fragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here so that theme already holds R.style.DialogAnimation when
        // onCreateDialog passes it to the BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.administrative_cost_explanation_dialog, container, false).apply {
            // A missing or null type makes checkNotNull throw IllegalStateException; only
            // "FEE_PNP" selects the pick-and-pack texts, and any other value gets the
            // administrative ones.
            val type = checkNotNull(requireArguments().getString("arg_tye"))
            val isPickAndPack = type == "FEE_PNP"
            findViewById<TextView>(R.id.txt_title).apply {
                setText(if (isPickAndPack) R.string.pick_and_pack_expenses else R.string.administrative_expense)
            }
            findViewById<TextView>(R.id.txt_explanation).apply {
                setText(if (isPickAndPack) R.string.hint_pick_and_pack_expenses else R.string.hint_adminstrative_explanation)
            }
            // The close icon and the continue button both just dismiss the sheet; neither reports
            // a result.
            findViewById<View>(R.id.img_close).setOnClickListener {
                dismiss()
            }
            findViewById<View>(R.id.btn_continue).setOnClickListener {
                dismiss()
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The event is logged each time the dialog is created, which includes recreation of the
        // fragment and not only the first show.
        analyticsHelper.logEvent(
            AnalyticsEvent("ViewAdministrativeFee", null, "ViewAdministrativeFee", null, "ViewAdministrativeFee")
        )
        return BottomSheetDialog(context!!, theme)
    }
}
