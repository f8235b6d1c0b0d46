package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each value read from the database as an error result.
class WalletAddressSaver<T>(
    private val collector: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val colParams: RetryTrigger
) : FlowCollector<T> {
    /**
     * The response body rides along with each cached value, so the UI can show the error next to
     * the stored addresses.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Result.Error(value, resource.body, resource.debugUrl, colParams)
        )
    }
}
