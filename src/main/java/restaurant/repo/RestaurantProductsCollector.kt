package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each local value as a success result carrying the response's debug URL.
 */
internal class RestaurantProductsCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val options: RetryTrigger
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        upstream.emit(Result.Success(value, resource.debugUrl, options))
    }
}
