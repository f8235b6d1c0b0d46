/*
 * Adapts a collector of Result values into a plain collector, so every value emitted through it
 * reaches the downstream flow as an Error state.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class NetworkBoundEmitter<T>(
    mFlowCollector: FlowCollector<Result<T>>,
    api: ApiResponse<*>,
    requestType: RetryTrigger
) : FlowCollector<T> {

    private val flow = mFlowCollector
    private val response = api
    private val requestType = requestType

    override suspend fun emit(value: T) {
        // The emitted value becomes the error's data, paired with the stored response body, debug
        // URL and retry trigger.
        flow.emit(Result.Error(value, response.body, response.debugUrl, requestType))
    }
}
