/*
 * Shows and hides one non-cancelable loading dialog, tracked by a fixed tag.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wabi.customer.R

/**
 * Blocking progress dialog shown while a screen's requests load; at most one is shown per fragment manager.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.loading, container, false)

    /** Shows at once, so that the next loading value already finds it added (ViewChangeObserver case 0 reads that). */
    override fun show(manager: FragmentManager, tag: String?) = showNow(manager, tag)

    companion object {
        private const val TAG = "progress_dialog"

        fun showProgressDialog(fragmentManager: FragmentManager) {
            // The lookup catches back-to-back calls only because show commits immediately.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                // It is not cancelable, so back presses and outside taps can't dismiss it before
                // loading ends.
                ProgressDialogFragment().apply { isCancelable = false }.show(fragmentManager, TAG)
            }
        }

        // Does nothing when no dialog is shown; allowing state loss keeps a dismiss after state
        // saving from throwing.
        fun dismissProgressDialog(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
