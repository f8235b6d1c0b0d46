/*
 * Sends a cancellation for a delivery, with the customer, message and cause, as a stream that
 * starts with a loading result and then emits exactly one outcome. Nothing is cached, so error and
 * offline results carry no data.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.db.RestaurantDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RestaurantDeliveryRepository.cancelRestaurantDelivery(
    deliveryId: String,
    customerId: String ,
    message:String,cause:String, retry: RetryTrigger): Flow<Result<RestaurantDelivery>> = flow {
    emit(Result.Loading(null, retry))

    val response = try {
        remoteSource.updateDeliveryStatus(deliveryId,customerId,message,cause)
    }catch (e:UnauthorizedException){
        // An UnauthorizedException becomes a 401 response, so it goes through the same status
        // switch below instead of propagating; other exceptions are not caught here.
        ApiResponse<RestaurantDelivery>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
    }
    when (response.status) {
        ResultStatus.SUCCESS -> {

            emit(
                Result.Success(
                    response.data as RestaurantDelivery,
                    response.debugUrl,
                    retry

                )
            )
        }
        ResultStatus.ERROR,
        ResultStatus.ERROR_PARSING -> {
            emit(Result.Error(null, response.body, response.debugUrl, retry))
        }
        ResultStatus.OFFLINE -> {
            emit(Result.Offline(null, response.debugUrl, retry))
        }
        ResultStatus.UNAUTHORIZED -> {
            emit(Result.Unauthorized(response.debugUrl, retry))
        }
    }
}
