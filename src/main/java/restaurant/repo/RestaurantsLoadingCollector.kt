/*
 * Turns a flow of plain values into Result.Offline states, passing on each collected value with
 * the stored response's debugUrl and the retry trigger.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class RestaurantsLoadingCollector<T>(
    val collector: FlowCollector<Result<T>>,
    val response: ApiResponse<*>,
    val retry: RetryTrigger,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            Result.Offline(
                value, response.debugUrl, retry
            )
        )
    }
}
