/*
 * Turns failed results from any LiveData into the shared error dialog, choosing the message by the
 * kind of failure.
 */
package app.observers

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.net.Result
import app.restriction.ErrorDialogFragment
import com.wabi.customer.R

/**
 * Shows the error dialog for each failed result that a screen's source emits; other values
 * (loading, success, plain flags) show nothing.
 */
class ErrorMessageBinder {
    fun bind(source: LiveData<*>, owner: LifecycleOwner, fragmentManager: FragmentManager) {
        // Each bind adds a new observer, and a new observer gets the current value at once, so a
        // held failure shows its dialog again after a rebind.
        source.observe(owner) { value ->
            when (value) {
                is Result.Error<*> -> ErrorDialogFragment.showError(fragmentManager, R.string.error_occured)
                is Result.Offline<*> -> ErrorDialogFragment.showError(fragmentManager, R.string.no_internet_connection)
                else -> Unit
            }
        }
    }
}
