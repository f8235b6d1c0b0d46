/*
 * Checks whether a money request has been paid, through the repository's dispatcher, and reports
 * progress to a collector. It emits Loading first, then a Result picked from the response status.
 * The same retry trigger is attached to every emission.
 */
package restaurant.repo

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.FlowCollector

class IsMoneyRequestPaidSuspend(val retry: RetryTrigger, val repository: RestaurantDeliveryRepository, val requestId: String)  {
    suspend fun run(collector: FlowCollector<Result<Boolean>>) {
        collector.emit(app.net.Result.Loading(null, retry))
        val result = try {
            repository.dispatcher.isMoneyRequestPaid(requestId)
        } catch (e: UnauthorizedException) {
            // An UnauthorizedException becomes a synthetic 401 response with UNAUTHORIZED status,
            // so it goes through the same mapping below. Other exceptions reach the caller.
            app.net.ApiResponse<Boolean>("", null, 401, e.message, app.net.ResultStatus.UNAUTHORIZED)
        }
        when (result.status) {
            // A SUCCESS response without data throws NullPointerException here.
            app.net.ResultStatus.SUCCESS -> collector.emit(app.net.Result.Success(result.data!!, result.debugUrl, retry))
            app.net.ResultStatus.ERROR -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.OFFLINE -> collector.emit(app.net.Result.Offline(null, result.debugUrl, retry))
            app.net.ResultStatus.ERROR_PARSING -> collector.emit(app.net.Result.Error(null, result.body, result.debugUrl, retry))
            app.net.ResultStatus.UNAUTHORIZED -> collector.emit(app.net.Result.Unauthorized(result.debugUrl, retry))
        }
    }
}
