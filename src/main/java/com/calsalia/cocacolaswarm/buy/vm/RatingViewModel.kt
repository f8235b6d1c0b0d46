package com.calsalia.cocacolaswarm.buy.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.calsalia.cocacolaswarm.db.Delivery
import app.delivery.sync.DeliveryRepository
import delivery.DeliveryRetryAction
import app.observers.FormState
import app.net.Result
import app.net.RetryTrigger
import app.ui.LiveDataRouter
import app.ui.ViewModelObserver

class RatingViewModel(
    val repository: DeliveryRepository,
) : ViewModel() {

    class RatingSubmitMapper(private val repository: DeliveryRepository) : Function<String, LiveData<Result<Delivery>>> {

        override fun apply(input: String): LiveData<Result<Delivery>> {
            return repository.observeDelivery(input)
        }

    }

    val commentInput = MutableLiveData<String>()

    /**
     * Each distinct comment string is used as a delivery id for a lookup; repeating the same
     * string does not trigger a new one.
     */
    val commentResult = commentInput.distinctUntilChanged().switchMap(RatingSubmitMapper(repository)::apply)

    val formState = FormState()

    val formValues = formState.loadingState

    val ratingInput = MutableLiveData<Float>()

    /**
     * The trigger is handed to the retry action too, so the action can re-run the flow through it.
     */
    val submitState = RetryTrigger().let { trigger ->
        trigger.retryableFlow(
            action = DeliveryRetryAction(
                trigger = trigger,
                repository = repository
            )
        )
    }.asLiveData()

    val feedbackInput = MutableLiveData<String>()

    val submitResult: MediatorLiveData<Any?> = MediatorLiveData()

    /**
     * Both inputs feed one mediator; values arrive only while submitResult itself has an active
     * observer.
     */
    init {
        submitResult.addSource(
            ratingInput,
            LiveDataRouter(
                submitResult,
                this@RatingViewModel,
                9
            )
        )

        submitResult.addSource(
            feedbackInput,
            ViewModelObserver(
                this@RatingViewModel,
                submitResult,
                9
            )
        )
    }

}
