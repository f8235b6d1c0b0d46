/*
 * Re-emits each list of restaurants from a database flow as Result.Error, attaching the failed
 * response's body and debug URL, so cached rows still reach observers alongside the error.
 */
package restaurant.repo

import com.calsalia.resto.db.Restaurant
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

class RestaurantsBoundEmitter(
    private val delegate: FlowCollector<Result<List<Restaurant>>>,
    private val result: ApiResponse<*>,
    private val resource: RetryTrigger
) : FlowCollector<List<Restaurant>> {
    override suspend fun emit(value: List<Restaurant>) {
        delegate.emit(
            Result.Error(
                value,
                result.body,
                result.debugUrl,
                resource
            )
        )
    }
}
