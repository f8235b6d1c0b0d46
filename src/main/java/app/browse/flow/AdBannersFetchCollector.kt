/*
 * Adapts a collector of Result into a plain FlowCollector: every value emitted is forwarded
 * downstream as Result.Success tagged with the same response's debugUrl and retry trigger.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class AdBannersFetchCollector<T>(
    val downstream: FlowCollector<Result<T>>,
    val resource: ApiResponse<*>,
    val fetchParams: RetryTrigger
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(
            value = Result.Success(
                data = value,
                debugUrl = resource.debugUrl,
                retry = fetchParams
            )
        )
    }
}
