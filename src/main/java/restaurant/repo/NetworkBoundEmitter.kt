package restaurant.repo

import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

// Forwards each value downstream wrapped together with the response's debug URL and the retry trigger
class NetworkBoundEmitter<T>(
    val source: FlowCollector<Result<T>>,
    val apiResponse: ApiResponse<T>,
    val retryTrigger: RetryTrigger
) : FlowCollector<T> {
    /**
     * Every value is reported as Offline, carrying the response's debug URL and the trigger so a
     * consumer can retry.
     */
    override suspend fun emit(value: T) {
        val offline = Result.Offline(value, debugUrl = apiResponse.debugUrl, retryTrigger)
        source.emit(offline)
    }
}
