/*
 * Backs a delivery cancellation form. It fetches the cancellation reasons once at creation and
 * keeps the form fields as LiveData. From those fields it derives the validation errors, whether
 * cancelling is enabled, and the reasons with the chosen one marked. cancelDelivery turns the
 * current values into a retryable request whose result appears in message. Properties are
 * initialised in declaration order, so the init block must assign cancelResult before reasons
 * reads it, and cancelRequest must exist before message maps it.
 */
package com.calsalia.cocacolaswarm.dialogs

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.delivery.sync.CancelDeliveryFlowFactory
import app.delivery.sync.FetchCancelReasonsFlowFactory
import app.delivery.sync.DeliveryRepository
import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.CustomerCancellationReasonOutput
import com.calsalia.cocacolaswarm.db.Delivery
import kotlinx.coroutines.flow.Flow
import results.dataOrNull
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason

class CancelDeliveryViewModel(val repository: DeliveryRepository) : ViewModel() {

    val selectedReason: MutableLiveData<SelectableCancelReason?> = MutableLiveData()
    /**
     * Recomputed from all four fields whenever any one of them changes, so it has no value until a
     * field is first set.
     */
    val errors: MediatorLiveData<List<ValidationError>> = MediatorLiveData()
    val name: MutableLiveData<String?> = MutableLiveData()
    val email: MutableLiveData<String?> = MutableLiveData()
    val reasonText: MutableLiveData<String?> = MutableLiveData()
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val cancelResult: LiveData<Result<List<CustomerCancellationReasonOutput>>>
    /**
     * Set to true on any emission of cancelResult, whatever it holds, and then follows whether a
     * reason is selected; whichever source emitted last decides.
     */
    val cancelEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        val retry = RetryTrigger()
        // The same RetryTrigger is handed to the factory and used to run it, and it is local, so
        // the reasons fetch has one trigger per ViewModel.
        cancelResult = retry.retryableFlow(FetchCancelReasonsFlowFactory(retry, repository)).asLiveData()

        cancelEnabled.addSource(cancelResult) {
            cancelEnabled.value = true
        }

        cancelEnabled.addSource(selectedReason) {
            cancelEnabled.value = it != null
        }

        errors.addSource(name) {
            errors.value = validate(name.value, email.value, reasonText.value, selectedReason.value)
        }

        errors.addSource(email) {
            errors.value = validate(name.value, email.value, reasonText.value, selectedReason.value)
        }

        errors.addSource(reasonText) {
            errors.value = validate(name.value, email.value, reasonText.value, selectedReason.value)
        }

        errors.addSource(selectedReason) {
            errors.value = validate(name.value, email.value, reasonText.value, selectedReason.value)
        }
    }

    /** The cancellation reasons, the selected one marked. */
    val reasons: MediatorLiveData<List<SelectableCancelReason>> = MediatorLiveData<List<SelectableCancelReason>>().apply {
        fun update() {
            // Rebuilt on each new result or selection; fetched keys a and b with b selected give a
            // unmarked and b marked, and a result without data gives null.
            value = cancelResult.value?.dataOrNull()?.map {
                SelectableCancelReason(it.value, it.reasonKey, it.reasonKey == selectedReason.value?.reasonKey)
            }
        }
        addSource(cancelResult) { update() }
        addSource(selectedReason) { update() }
    }

    private val cancelRequest = MutableLiveData<Pair<RetryTrigger, () -> Flow<Result<Delivery>>>>()

    /** The result of the cancellation asked for with [cancelDelivery]. */
    val message: LiveData<Result<Delivery>> = cancelRequest.switchMap { (retry, request) ->
        retry.retryableFlow(request).asLiveData()
    }

    /** Cancels the delivery with the form's name, e-mail, written reason and selected reason. */
    fun cancelDelivery(deliveryId: String) {
        // Only a selected reason is required here; a null name, e-mail or text is sent as an empty
        // string.
        val reason = selectedReason.value ?: return
        val retry = RetryTrigger()
        // A fresh RetryTrigger on each call; assigning the pair makes message switch to this
        // request's flow and stop following the previous one.
        cancelRequest.value = retry to CancelDeliveryFlowFactory(
            retry, repository, deliveryId,
            email.value.orEmpty(), name.value.orEmpty(), reasonText.value.orEmpty(), reason.reasonKey
        )
    }

    /**
     * Returns one error per failed check in check order, and an empty list when all pass; name
     * "Ana", e-mail "x", a 10-character text and no reason give ERROR_EMAIL, ERROR_REASON and
     * ERROR_CANCELLATION_REASON.
     */
    fun validate(
        customerName: String?,
        email: String?,
        reasonText: String?,
        reason: SelectableCancelReason?,
    ): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        if (customerName.isNullOrEmpty()) {
            errors.add(ValidationError.ERROR_NAME)
        }
        // A null e-mail is matched as an empty string, which the pattern rejects.
        if (!Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()) {
            errors.add(ValidationError.ERROR_EMAIL)
        }
        // The written reason needs at least 30 characters
        if ((reasonText?.length ?: 0) <= 29) {
            errors.add(ValidationError.ERROR_REASON)
        }
        if (reason == null) {
            errors.add(ValidationError.ERROR_CANCELLATION_REASON)
        }
        return errors
    }

    enum class ValidationError {
        ERROR_NAME,
        ERROR_EMAIL,
        ERROR_REASON,
        ERROR_CANCELLATION_REASON
    }
}
