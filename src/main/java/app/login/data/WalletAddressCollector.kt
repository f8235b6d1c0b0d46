package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each value read from the database as an offline result.
class WalletAddressCollector<T>(
    private val collector: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val colParams: RetryTrigger
) : FlowCollector<T> {
    /**
     * Cached rows keep flowing to the UI as offline data, so the list stays visible when the
     * network is unreachable.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Result.Offline(value, resource.debugUrl, colParams)
        )
    }
}
