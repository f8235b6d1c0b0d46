/*
 * Error dialog for a failed money request: it fills the generic message layout with the error
 * texts and makes its button close through ClickDispatcher.
 */
package moneyrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.observers.ClickDispatcher
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogGenericMessageBinding
import com.wabi.customer.R

/**
 * The dialog ValidateMoneyRequestActivity shows when a money request fails (SwitchObserver case
 * 16); closing it finishes the activity (app.observers.ClickDispatcher default case). Written from
 * those callers.
 */
class MoneyRequestDialogFragment : DialogFragment() {

    /**
     * The texts are set on every view creation, so a recreated dialog shows them again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGenericMessageBinding.inflate(inflater, container)
        binding.txtTitle.setText(R.string.money_request_error_title)
        binding.txtDescription.setText(R.string.money_request_error_description)
        binding.btnContinue.setText(R.string.money_request_error_close)
        // The dispatcher receives this dialog along with kind CLOSE, which selects what the click
        // does.
        binding.btnContinue.setOnClickListener(ClickDispatcher(this, CLOSE))
        return binding.root
    }

    companion object {
        /** ClickDispatcher's kind for this dialog's close (its last, default branch). */
        private const val CLOSE = 22
    }
}
