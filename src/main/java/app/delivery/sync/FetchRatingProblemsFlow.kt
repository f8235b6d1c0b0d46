package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow listing rating problems, sent without a session token. Collecting it twice sends two
 * requests.
 */
internal class FetchRatingProblemsFlow constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository
) : Flow<Result<List<CustomerRatingProblem>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<CustomerRatingProblem>>>) {
        // Loading is emitted before the call, so the collector has a state while the request is in
        // flight.
        collector.emit(Result.Loading(data = null, networkPolicy = networkPolicy))
        val response = try {
            repository.api.getCustomerRatingProblems()
        } catch (e: UnauthorizedException) {
            // The api call's UnauthorizedException is turned into a 401 UNAUTHORIZED response, so
            // the collector gets Unauthorized rather than an exception.
            ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                collector.emit(
                    Result.Success(
                        data = response.data as List<CustomerRatingProblem>,
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
            ResultStatus.CLIENT_ERROR, ResultStatus.SERVER_ERROR -> {
                collector.emit(
                    Result.Error(
                        data = null,
                        errorMessage = response.body,
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
            ResultStatus.UNAUTHORIZED -> {
                collector.emit(
                    Result.Unauthorized(
                        data = null,
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
            // Offline carries no data, only the debug URL and the retry trigger.
            ResultStatus.OFFLINE -> {
                collector.emit(
                    Result.Offline(
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
        }
    }
}
