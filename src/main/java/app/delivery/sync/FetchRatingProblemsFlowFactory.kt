/*
 * Each invocation wraps a new FetchRatingProblemsFlow in flowOn(Dispatchers.IO). The request runs
 * on IO regardless of the collector's context, and each invocation yields a separate call.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class FetchRatingProblemsFlowFactory constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository
) : () -> Flow<Result<List<CustomerRatingProblem>>> {
    override fun invoke(): Flow<Result<List<CustomerRatingProblem>>> {
        return FetchRatingProblemsFlow(
            networkPolicy,
            repository
        ).flowOn(Dispatchers.IO)
    }
}
