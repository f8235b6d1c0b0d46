/*
 * Aborts a delivery through the remote source and reports the outcome to a flow collector as
 * results. A loading result is emitted first, then one result chosen by the response status. On
 * success the local delivery records are updated before the success is emitted.
 */
package restaurant.repo

import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.AbortedRestaurantDelivery
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

suspend fun RestaurantDeliveryRepository.abortDelivery(
    collectorEmit: FlowCollector<Result<AbortedRestaurantDelivery>>,
    actionID: RetryTrigger,
    deliveryID: String
) {
    // Loading goes out before the remote call, so collectors see progress while it runs.
    collectorEmit.emit(Result.Loading(null, actionID))
    val response =
        try {
            remoteSource.abortDelivery(deliveryID)
        } catch (ex: UnauthorizedException) {
            // An unauthorized call is turned into a 401 response instead of failing the flow
            ApiResponse("", null, 401, ex.message, ResultStatus.UNAUTHORIZED)
        }

    when (response.status) {
        ResultStatus.SUCCESS -> {
            (response.data as AbortedRestaurantDelivery).let {
                // The entry is removed and both status columns updated before emitting Success, so
                // readers of the database already see the aborted state.
                restaurantCustomerDeliveryDao.delete(it.id)
                deliveryDao.update(it.id, it.status)
                deliveryDao.updateRestaurantDeliveryStatus(it.id, it.status)
                collectorEmit.emit(Result.Success(it, response.debugUrl, actionID))
            }
        }
        // Unparsable answers are reported the same way as general errors, carrying the server body.
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
            collectorEmit.emit(
                Result.Error(null, response.body, response.debugUrl, actionID)
            )
        }
        ResultStatus.OFFLINE -> {
            collectorEmit.emit(Result.Offline(null, response.debugUrl, actionID))
        }
        // Also reached by the 401 response built in the catch above.
        ResultStatus.UNAUTHORIZED -> {
            collectorEmit.emit(Result.Unauthorized(response.debugUrl, actionID))
        }
    }
}
