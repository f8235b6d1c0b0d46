/*
 * Fetches the list of customer rating problems as a cold flow of Result values. It has the same
 * shape as FetchCancelReasonsFlow: Loading first, then one API call, then one Result chosen by the
 * response status. An UnauthorizedException is mapped to an UNAUTHORIZED response before that
 * choice. Nothing is written to the database.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRatingProblemsFlow constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository
) : Flow<Result<List<CustomerRatingProblem>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<CustomerRatingProblem>>>) {
        collector.emit(Result.Loading(data = null, retry = networkPolicy))
        val response = try {
            repository.api.getCustomerRatingProblems()
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // Because of erasure, only the List type is checked here. Null data throws, and a
                // wrong element type fails only where an element is read as CustomerRatingProblem.
                collector.emit(
                    Result.Success(
                        data = response.data as List<CustomerRatingProblem>,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                collector.emit(
                    Result.Error(
                        data = null,
                        message = response.body,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.UNAUTHORIZED -> {
                collector.emit(
                    Result.Unauthorized(
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.OFFLINE -> {
                collector.emit(
                    Result.Offline(
                        data = null,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
        }
    }
}
