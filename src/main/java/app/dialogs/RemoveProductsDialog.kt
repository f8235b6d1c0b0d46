/*
 * Shows the remove-products dialog, with the "years" argument formatted into its message text.
 * Clicks on the accept button go to a ContinueClickListener built with this fragment.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import com.wabi.customer.R
import app.common.ContinueClickListener

class RemoveProductsDialog: HiltInjectableFragment() {
    companion object {
        const val style = STYLE_NORMAL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_remove_products, container, false)

        // Calling toString() on a missing argument gives the text "null", and that text then
        // appears in the message.
        val years = arguments?.get("years").toString()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        view.findViewById<TextView>(R.id.txt_remove).text = getString(R.string.remove_products_old_age, years)

        view.findViewById<View>(R.id.btn_accept).setOnClickListener(ContinueClickListener(this, 21))

        return view
    }
}
