package app.errors

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.net.Result
import app.restriction.ErrorDialogFragment
import com.wabi.customer.R

/**
 * Shows the generic error dialog for each failed result a screen's LiveData emits (imported under several invented
 * packages: errors, dialogs, binders, app.errors, ...): an Error gives the server-error message, Offline the
 * no-connection one; other values show nothing.
 */
class ErrorMessageBinder {

    fun bind(liveData: LiveData<*>, owner: LifecycleOwner, fragmentManager: FragmentManager) {
        liveData.observe(owner) { value ->
            when (value) {
                is Result.Error<*> -> ErrorDialogFragment.showError(fragmentManager, R.string.internal_server_error)
                is Result.Offline<*> -> ErrorDialogFragment.showError(fragmentManager, R.string.no_internet_connection)
                else -> {}
            }
        }
    }
}
