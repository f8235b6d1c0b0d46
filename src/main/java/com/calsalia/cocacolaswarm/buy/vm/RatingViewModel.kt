/*
 * Holds the state of the delivery rating dialog. Posting to deliveryIdInput starts a repository
 * lookup, exposed as carrierInfo. The rating and selectedTag inputs are both routed into the
 * submitResult mediator, and submitState is the LiveData form of a retryable flow.
 */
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
import app.delivery.sync.FetchRatingProblemsFlowFactory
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

    /**
     * carrierInfo holds nothing until a delivery id is posted here.
     */
    val deliveryIdInput = MutableLiveData<String>()

    /**
     * Each distinct delivery id is looked up once; repeating the same id does not trigger a new
     * lookup.
     */
    val carrierInfo = deliveryIdInput.distinctUntilChanged().switchMap(RatingSubmitMapper(repository)::apply)

    val formState = FormState()

    val formValues = formState.loadingState

    val rating = MutableLiveData<Float>()

    /** The problem picked for a low rating; sent with the rating. */
    val selectedTag = MutableLiveData<String?>()

    /** The rating requests sent from the dialog. */
    val requests = mutableListOf<LiveData<*>>()

    /**
     * The same RetryTrigger is given to both retryableFlow and the flow factory, and asLiveData
     * starts collecting the flow once submitState is observed.
     */
    val submitState = RetryTrigger().let { trigger ->
        trigger.retryableFlow(
            FetchRatingProblemsFlowFactory(
                trigger,
                repository
            )
        )
    }.asLiveData()

    val submitResult: MediatorLiveData<Any?> = MediatorLiveData()

    /**
     * Runs after the property initializers above it, so rating, selectedTag and submitResult
     * already exist when the sources are added. Each emission of either input goes to its own
     * observer, which receives the mediator and this view model.
     */
    init {
        submitResult.addSource(
            rating,
            LiveDataRouter(
                submitResult,
                this@RatingViewModel,
                9
            )
        )

        submitResult.addSource(
            selectedTag,
            ViewModelObserver(
                this@RatingViewModel,
                submitResult,
                9
            )
        )
    }

}
