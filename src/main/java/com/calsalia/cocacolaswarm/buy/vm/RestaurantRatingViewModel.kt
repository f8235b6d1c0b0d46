/*
 * Holds the rating screen's inputs as state flows and derives the available rating problems, which
 * problem is selected and whether the rating button is enabled. Each non-null commentState value
 * starts a problem fetch, whose result is shared while collected and combined with problemIdsState
 * into selectable items. The combined flows are exposed as LiveData for the UI. An init coroutine
 * copies every problemIdsState value into commentLive.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.net.Result
import app.net.RetryTrigger

import app.observers.FormState

import app.restriction.CustomerLiveData

import results.unwrap

import com.calsalia.resto.vo.RestaurantRatingProblem
import com.calsalia.resto.vo.SelectableRestaurantRatingProblem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import restaurant.repo.RatingService

class RestaurantRatingViewModel(
    @JvmField val repository: RatingService,
    customer: CustomerLiveData
) : ViewModel() {

    @JvmField val mediator = FormState()
    val liveSource: MutableLiveData<Boolean> = mediator.loadingState
    val ratingState = MutableStateFlow<String?>(null)
    val commentState = MutableStateFlow<String?>(null)
    val problemsState = MutableStateFlow<String?>(null)
    val userId = customer.getCustomerId()
    val enableRatingState = MutableStateFlow<Float?>(null)

    /**
     * flatMapLatest cancels the previous fetch on each new value; a null switches to an empty
     * flow, so the last result stays. Before any result, collectors see Loading with an empty
     * list.
     */
    val sharedRatings: StateFlow<Result<List<RestaurantRatingProblem>>> = commentState
        .flatMapLatest { id -> id?.let { repository.fetchRatingProblems(it) } ?: emptyFlow() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            Result.Loading(emptyList(), RetryTrigger())
        )

    val problemIdsState = MutableStateFlow<String?>(null)
    val commentLive = MutableLiveData<String>()
    /**
     * A problem is marked selected when its restaurantCustomerRatingProblem equals the current
     * problemIdsState value; without data the list is empty.
     */
    val selectableProblems: LiveData<List<SelectableRestaurantRatingProblem>> =
        combine(sharedRatings, problemIdsState) { problems, selected ->
            problems.unwrap()?.map { prb ->
                SelectableRestaurantRatingProblem(prb, prb.restaurantCustomerRatingProblem == selected)
            } ?: emptyList()
        }.asLiveData()

    /**
     * The second value comes from problemIdsState: rating 4 enables the button, rating 2 enables
     * it only with a non-empty selection such as "x", and a null rating never does.
     */
    val shouldEnableRatingBtn: LiveData<Boolean> = combine(enableRatingState, problemIdsState) { rating, comment ->
        rating != null && (rating > 3 || !comment.isNullOrEmpty())
    }.asLiveData()

    /**
     * Runs in viewModelScope, so the copying stops when the ViewModel is cleared; StateFlow
     * delivers its current value first.
     */
    init {
        viewModelScope.launch {
            problemIdsState.collect {
                commentLive.value = it
            }
        }
    }
}
