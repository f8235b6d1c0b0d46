/*
 * A bottom sheet that shows an icon, a message and one accept button, all given as resource ids in
 * its arguments. The cancel button is always hidden. Launcher.show fills the arguments with the
 * caller's message, a fixed OK label and a fixed icon. It then shows the sheet, tagged with the
 * class name.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.wabi.customer.R

class TypeButtonsDialog : HiltBottomSheetFragment2() {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_type_buttons, parent, false)
        // requireArguments throws when no arguments were set, so the sheet must be created through
        // Launcher or given the same keys.
        val args = requireArguments()
        val text = getString(args.getInt(MESSAGE))
        val accept = getString(args.getInt(ACCEPT))
        val icon = args.getInt(ICON)
        dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val img = view.findViewById<ImageView>(R.id.img)
        val txtMsg = view.findViewById<TextView>(R.id.txt_msg)
        val btnAccept = view.findViewById<Button>(R.id.btn_accept)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        img.setImageResource(icon)
        txtMsg.text = text
        btnAccept.text = accept
        // Accepting only dismisses the sheet and reports nothing back to the caller.
        btnAccept.setOnClickListener { dismiss() }
        btnCancel.visibility = View.GONE
        return view
    }

    class Launcher {
        fun show(manager: FragmentManager, message: Int) {
            val args = Bundle().apply {
                putInt(MESSAGE, message)
                putInt(ACCEPT, R.string.dialog_btn_ok)
                putInt(ICON, R.drawable.icn_no_item_pop_up)
            }
            TypeButtonsDialog().apply {
                arguments = args
            }.show(manager, TypeButtonsDialog::class.java.name)
        }
    }

    companion object {
        /**
         * These keys are shared by Launcher, which writes them, and onCreateView, which reads
         * them.
         */
        private const val MESSAGE = "message"
        private const val ACCEPT = "button"
        private const val ICON = "image"
        @JvmField val LAUNCHER = Launcher()
    }
}
