/*
 * Runs the supplied flow anew each time the shared state becomes INITIAL or RETRYING, and emits
 * nothing while it is IDLE. When collection ends, including by cancellation, the state is set to
 * IDLE, which isIdle reports.
 */
package app.net

import kotlinx.coroutines.flow.*

class RetryTrigger {

  fun <T> retryableFlow(flow: () -> Flow<T>): Flow<T> =
      state.run {
        flatMapMerge { retryState ->
          if (retryState != RetryState.INITIAL && retryState != RetryState.RETRYING) {
            emptyFlow()
          } else {
            flow()
          }
        }.onCompletion { state.value = RetryState.IDLE }
      }

  fun isIdle(): Boolean = state.value == RetryState.IDLE

  private val state = MutableStateFlow(RetryState.INITIAL)

  enum class RetryState {
    INITIAL,
    RETRYING,
    IDLE
  }

}
