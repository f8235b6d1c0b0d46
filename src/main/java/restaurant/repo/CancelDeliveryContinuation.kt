package restaurant.repo

import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.db.RestaurantDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection emits loading, then one result from the cancel call's status.
 */
fun RestaurantRepositoryImpl.cancelRestaurantDelivery(
    deliveryId: String,
    customerId: String ,
    message:String,cause:String, retry: RetryTrigger): Flow<Result<RestaurantDelivery>> = flow {
    emit(Result.loading(scope = retry))

    // UnauthorizedException is mapped to an UNAUTHORIZED response and handled by the when.
    val response = try {
        mainRemoteV2.cancelDelivery(deliveryId,customerId,message,cause)
    }catch (e:UnauthorizedException){
        e.unauthorizedResponse<RestaurantDelivery>()
    }
    when (response.status) {
        ResultStatus.SUCCESS -> {

            // SUCCESS must carry a non-null RestaurantDelivery; the cast throws otherwise.
            emit(
                Result.success(
                    response.data as RestaurantDelivery,
                    response.debugUrl,
                    retry

                )
            )
        }
        ResultStatus.ERROR,
        ResultStatus.UNKNOWN_ERROR -> {
            // Error results carry no data, only the raw body and debug URL.
            emit(Result.error(null, response.body, response.debugUrl, retry))
        }
        ResultStatus.NETWORK_ERROR -> {
            emit(Result.offline(debugUrl = response.debugUrl, scope = retry))
        }
        ResultStatus.UNAUTHORIZED -> {
            emit(Result.unauthorized(response.debugUrl, retry))
        }
    }
}
