package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every value read from the local source as an error result, carrying the failed response's
 * body and debug URL.
 */
internal class RestaurantDeliveryCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val options: RetryTrigger
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        upstream.emit(Result.Error(value, resource.body, resource.debugUrl, options))
    }
}
