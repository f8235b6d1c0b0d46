/*
 * Shows a bottom-sheet confirmation before a delivery is cancelled. The delivery id comes from the
 * fragment arguments under "delivery_id" and is handed to the cancel button's click listener,
 * which carries the flow on for that delivery; the continue button only dismisses the sheet.
 */
package app.ui2

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.wabi.customer.R

class CancelDeliveryDialog : BaseHiltBottomSheet() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the custom sheet theme applies
        // to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_confirm_restaurant_cancel_delivery, container, false)
            .also {
                // checkNotNull throws IllegalStateException when the argument is absent, so this
                // dialog must always be shown with a "delivery_id" string in its arguments.
                val deliveryId = checkNotNull(requireArguments().getString("delivery_id"))

                // transparent window background
                dialog?.window?.also { it.setBackgroundDrawable(ColorDrawable(0)) }
                dialog?.window?.requestFeature(1)

                it.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(
                    // Only the cancel button goes on, to the reasons form for the same delivery
                    // (ClickActionListener kind 6); the continue button just closes.
                    app.click.ClickActionListener(deliveryId, this, 6)
                )
                it.findViewById<TextView>(R.id.btn_continue).setOnClickListener {
                    dismiss()
                }
            }
    }
}
