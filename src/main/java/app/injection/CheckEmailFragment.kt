/*
 * Shows the hint from its arguments in an AlertDialog whose OK button is rewired once the dialog
 * is on screen.
 */
package app.injection

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ui.ClickHandler2

/**
 * Tells the user where the password-reset mail went (ObserverDispatcher2 case 12 shows it with
 * the hint the server returns); its button closes it (ClickHandler2 21). Written from those callers.
 */
class CheckEmailFragment : DialogFragment() {

    /**
     * requireArguments throws when created without newInstance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString("extra_hint"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /**
     * super.onStart shows the dialog, and getButton has a button only after that, so the listener
     * must be set after the super call; setting it on the button replaces the dialog's own dismiss
     * on OK.
     */
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ClickHandler2(this, 21))
    }

    companion object {
        fun newInstance(hint: String) = CheckEmailFragment().apply {
            arguments = bundleOf("extra_hint" to hint)
        }
    }
}
