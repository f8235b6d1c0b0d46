package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each value read from the database as a success result.
class WalletAddressEmitter<T>(
    private val collector: FlowCollector<Result<T>>,
    private val resource: ApiResponse<*>,
    private val colParams: RetryTrigger
) : FlowCollector<T> {
    /**
     * The database flow's debug URL and retry trigger come from the network response that
     * triggered this reload, not from the stored rows.
     */
    override suspend fun emit(value: T) {
        collector.emit(Result.Success(value, resource.debugUrl, colParams))
    }
}
