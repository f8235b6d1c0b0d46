/*
 * Fetches the list of customer cancellation reasons as a cold flow of Result values. Each
 * collection emits Loading, makes one API call that takes no delivery or customer id, and maps the
 * response status to one Success, Error, Unauthorized or Offline result. Nothing is cached. An
 * UnauthorizedException from the call becomes an UNAUTHORIZED response, so it takes the same
 * branch as a server rejection.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.CustomerCancellationReasonOutput
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCancelReasonsFlow constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository
) : Flow<Result<List<CustomerCancellationReasonOutput>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<CustomerCancellationReasonOutput>>>) {
        collector.emit(Result.Loading(data = null, retry = networkPolicy))
        val response = try {
            repository.api.getCustomerCancellationReasons()
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                collector.emit(
                    Result.Success(
                        data = response.data as List<CustomerCancellationReasonOutput>,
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
