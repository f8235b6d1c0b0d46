/*
 * Asks for a date of birth when a pack has an age restriction. show() packs the restriction, pack
 * id and analytics event into the arguments, and onCreateView reads them back and wires up the
 * date picker and accept button. onViewCreated then looks for a birth date already stored in
 * preferences, reached through the activity-scoped cart view model. If no restriction applies, or
 * the stored age is high enough, the dialog opens ReplaceCartDialog for the pack and dismisses
 * itself without waiting for input.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.activityViewModels
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.restriction.CustomerLiveData
import app.ui.ClickHandler
import app.ui2.ReplaceCartDialog
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.GroceriesCartViewModel
import com.calsalia.cocacolaswarm.graphql.DateInput
import app.util.FragmentUtils
import java.util.Calendar

class AskDateOfBirthDialog : HiltDatePickerFragment() {
    companion object {
        fun show(fm: FragmentManager, ageRestriction: Int, packId: String, event: AnalyticsEvent?) {
            val frag = AskDateOfBirthDialog()
            frag.arguments = Bundle().apply {
                putInt("ageRestriction", ageRestriction)
                putString("packId", packId)
                putParcelable("event", event)
            }
            // The tag is the class name, so the fragment manager can find this dialog by it later.
            frag.show(fm, AskDateOfBirthDialog::class.java.name)
        }
    }

    var ageRestriction = 0

    /**
     * Starts as a DateInput built from the current year with 1 and 1; only its year is used below,
     * to seed the picker.
     */
    @JvmField var birthDate = DateInput(Calendar.getInstance().get(Calendar.YEAR), 1, 1)

    lateinit var packId: String

    /**
     * Scoped to the hosting activity, so it holds the same customer data that the activity's other
     * fragments see.
     */
    val viewModel: GroceriesCartViewModel by activityViewModels()

    var callback: AnalyticsTracker? = null

    @JvmField var event: AnalyticsEvent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_ask_date_birth, container, false)
        arguments?.let {
            ageRestriction = it.getInt("ageRestriction")
            // Without a pack id the method returns no view, so onViewCreated never runs and no
            // hand-off happens.
            packId = arguments?.getString("packId") ?: return null
            event = arguments?.getParcelable("event")

            // Colour 0 makes the window background transparent, so only the inflated layout is
            // drawn.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            // Window features must be requested before the dialog's content is set, and that has
            // not happened yet while onCreateView runs.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            val btnAccept = view.findViewById<Button>(R.id.btn_accept)

            // Opens on day 1 of January in the seeded year; DatePicker months start at 0.
            view.findViewById<DatePicker>(R.id.edit_date).init(
                birthDate.year, 0, 1,
                DatePickerListener(this)
            )

            btnAccept.setOnClickListener(ClickHandler(this, 16))

            return view
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customerLiveData = viewModel.customerData
        val legalAge = CustomerLiveData.loadDateOfBirth(customerLiveData.preferences)?.ageInYears()
        // If neither branch matches, the dialog stays open so the customer can pick a date.
        when {
            // A restriction of 0 skips the age check entirely.
            ageRestriction == 0 -> {
                ReplaceCartDialog().apply {
                    arguments = bundleOf(
                        "product_id" to packId,
                        "event" to event)
                }.also {
                    FragmentUtils.showFragment(it, parentFragmentManager)
                }
                dismiss()
            }
            // legalAge is null when no birth date is stored, and that keeps the dialog open.
            legalAge != null && legalAge >= ageRestriction -> {
                ReplaceCartDialog().apply {
                    arguments = bundleOf(
                        "product_id" to packId,
                        "event" to event)
                }.also {
                    FragmentUtils.showFragment(it, parentFragmentManager)
                }
                dismiss()
            }
        }
    }

    fun DateInput.ageInYears(): Int {
        val birthDateCal = Calendar.getInstance().apply {
            set(year, month, day)
        }
        val now = Calendar.getInstance()
        // This is the plain difference in years; the check below takes one off when its month and
        // day comparison holds, so a gap of 20 years yields 19.
        val age = now[Calendar.YEAR] - birthDateCal[Calendar.YEAR]
        return if (now[Calendar.MONTH] + 1 < birthDateCal[Calendar.MONTH] ||
            (now[Calendar.MONTH] + 1 == birthDateCal[Calendar.MONTH] &&
            now[Calendar.DAY_OF_MONTH] < birthDateCal[Calendar.DAY_OF_MONTH])
        ) {
            age - 1
        } else age
    }
}
