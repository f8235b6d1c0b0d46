/*
 * Lets a FlowCollector feed a collector of Result: each emitted value goes downstream as
 * Result.Error, whose message is the stored response's body, plus its debugUrl and retry trigger.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class AdBannersFetchDeepCollector<T>(
    val downstream: FlowCollector<Result<T>>,
    val resource: ApiResponse<*>,
    val fetchParams: RetryTrigger
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(
            value = Result.Error(
                data = value,
                message = resource.body,
                debugUrl = resource.debugUrl,
                retry = fetchParams
            )
        )
    }
}
