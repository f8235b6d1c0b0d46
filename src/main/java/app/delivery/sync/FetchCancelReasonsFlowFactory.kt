/*
 * Each invocation wraps a new FetchCancelReasonsFlow in flowOn(Dispatchers.IO). The API call then
 * runs on IO whatever context collects it, and each invocation yields an independent request.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.CustomerCancellationReasonOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class FetchCancelReasonsFlowFactory constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository
) : () -> Flow<Result<List<CustomerCancellationReasonOutput>>> {
    override fun invoke(): Flow<Result<List<CustomerCancellationReasonOutput>>> {
        return FetchCancelReasonsFlow(
            networkPolicy,
            repository
        ).flowOn(Dispatchers.IO)
    }
}
