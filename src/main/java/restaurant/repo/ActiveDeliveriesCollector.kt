package restaurant.repo

import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger

// Passes every collected value on as an offline result of the given response
fun <T> offlineRetryCollector(
    upstream: FlowCollector<Result<T?>>,
    source: ApiResponse<*>,
    sink: RetryTrigger,
): FlowCollector<T> {
    // Each value is wrapped as Offline with the same debug URL and trigger, so collectors can
    // retry.
    return FlowCollector {
        upstream.emit(Result.Offline(it, source.debugUrl, sink))
    }
}
