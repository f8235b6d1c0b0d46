/*
 * Drives a delivery cancellation form. It lists the cancellation reasons with the chosen one
 * marked, checks name, email and free text once a reason is chosen, and submits the cancellation.
 * reasonState rebuilds the selectable list from the loaded reasons whenever the load result or the
 * selection changes. validationErrors reruns validate when any input changes. cancelDelivery sends
 * the form and routes the repository's result into submitted.
 */
package com.calsalia.cocacolaswarm.buy.vm

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.restriction.CustomerLiveData
import results.dataOrNull
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason
import restaurant.repo.OrderSimulator

class CancelRestaurantDeliveryViewModel(
    val repository: OrderSimulator,
    val tracker: CustomerLiveData,
) : ViewModel() {

    val cancellationReasons = repository.getCancellationReasons()

    val selectedReason = MutableLiveData<SelectableCancelReason?>()

    /**
     * A reason is marked when its reasonKey equals the selected one. If the reasons have not
     * loaded, or the load failed, the list becomes null.
     */
    val reasonState = MediatorLiveData<List<SelectableCancelReason>>().apply {
        addSource(cancellationReasons) {
            value = it?.dataOrNull()?.map { reason ->
                SelectableCancelReason(reason.value, reason.reasonKey, reason.reasonKey == selectedReason.value?.reasonKey)
            }
        }
        addSource(selectedReason) { selected ->
            value = cancellationReasons.value?.dataOrNull()?.map { reason ->
                SelectableCancelReason(reason.value, reason.reasonKey, reason.reasonKey == selected?.reasonKey)
            }
        }
    }

    val customerName = MutableLiveData<String>()
    val customerEmail = MutableLiveData<String>()
    val cancelReasonText = MutableLiveData<String>()

    /**
     * Nothing is emitted until a reason is chosen. Edits made before that are ignored, and the
     * first choice validates everything typed so far. So ERROR_CANCELLATION_REASON never shows up
     * here.
     */
    val validationErrors = MediatorLiveData<List<ValidationError>>().apply {
        addSource(customerName) {
            val reason = selectedReason.value ?: return@addSource
            value = validate(
                it,
                customerEmail.value,
                cancelReasonText.value,
                reason
            )
        }
        addSource(customerEmail) {
            val reason = selectedReason.value ?: return@addSource
            value = validate(
                customerName.value,
                it,
                cancelReasonText.value,
                reason
            )
        }
        addSource(cancelReasonText) {
            val reason = selectedReason.value ?: return@addSource
            value = validate(
                customerName.value,
                customerEmail.value,
                it,
                reason
            )
        }
        addSource(selectedReason) {
            value = validate(
                customerName.value,
                customerEmail.value,
                cancelReasonText.value,
                it ?: return@addSource
            )
        }
    }

    /**
     * Each cancelDelivery call adds its result as another source, and every result is forwarded
     * unchanged.
     */
    val submitted = MediatorLiveData<Any>()

    /** Sends the cancellation with the typed text and the selected reason's key; its result goes to submitted. */
    fun cancelDelivery(deliveryId: String) {
        // A null customer id, text or reason key is sent as an empty string.
        val result = repository.updateDelivery(
            deliveryId, tracker.getCustomerId().orEmpty(), cancelReasonText.value.orEmpty(), selectedReason.value?.reasonKey.orEmpty()
        )
        submitted.addSource(result) { submitted.value = it }
    }

    /**
     * Returns every failed check in the order of the enum. An empty list means the form is valid.
     */
    fun validate(
        name: String?,
        email: String?,
        reason: String?,
        selected: SelectableCancelReason?
    ): List<ValidationError> {
        val errors = ArrayList<ValidationError>()
        if (name.isNullOrEmpty()) {
            errors += ValidationError.ERROR_NAME
        }
        // A null email is checked as an empty string, which fails the pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()) {
            errors += ValidationError.ERROR_EMAIL
        }
        // The free text needs at least 30 characters. A 29-character reason gives ERROR_REASON, 30
        // characters pass, and null counts as 0.
        if ((reason?.length ?: 0) <= 29) {
            errors += ValidationError.ERROR_REASON
        }
        if (selected == null) {
            errors += ValidationError.ERROR_CANCELLATION_REASON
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
