/*
 * Fetches all restaurant deliveries for a user straight from the remote source, with no local
 * cache, as a loading result followed by exactly one outcome result.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.UserRestaurantDeliveriesContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RestaurantDeliveryRepository.getUserRestaurantDeliveries(userId: String, retry: RetryTrigger): Flow<Result<UserRestaurantDeliveriesContainer>> = flow {
    emit(Result.Loading(null, retry))

    val response = try {
        remoteSource.fetchUserDeliveries(userId)
    }catch (e:UnauthorizedException){
        // The caught exception becomes a 401 response with an empty body, so the flow ends in an
        // Unauthorized result whose debug URL is the exception message.
        ApiResponse<UserRestaurantDeliveriesContainer>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
    }

    when (response.status) {
        ResultStatus.SUCCESS -> {

            emit(
                Result.Success(
                    response.data as UserRestaurantDeliveriesContainer,
                    response.debugUrl,
                    retry

                )
            )
        }
        ResultStatus.ERROR,
        ResultStatus.ERROR_PARSING -> {
            // Both error kinds are reported alike, passing the response body but no data.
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
