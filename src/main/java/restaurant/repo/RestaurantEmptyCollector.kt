/*
 * Wraps each collected value into Success with no debug URL, keeping only the retry trigger.
 */
package restaurant.repo

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class RestaurantEmptyCollector<T>(
    private val upstream: FlowCollector<Result<T>>,
    private val policy: RetryTrigger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(Result.Success(value, null, policy))
    }

}
