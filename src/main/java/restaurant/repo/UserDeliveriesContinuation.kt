package restaurant.repo

import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.UserRestaurantDeliveriesContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection emits loading, then one result chosen by the response status.
 */
fun RestaurantRepositoryImpl.getUserRestaurantDeliveries(userId: String, retry: RetryTrigger): Flow<Result<UserRestaurantDeliveriesContainer>> = flow {
    emit(Result.loading(scope = retry))

    // UnauthorizedException is mapped to an UNAUTHORIZED response and handled by the when.
    val response = try {
        mainRemoteV2.getUserRestaurantDeliveries(userId)
    }catch (e:UnauthorizedException){
        e.unauthorizedResponse<UserRestaurantDeliveriesContainer>()
    }

    when (response.status) {
        ResultStatus.SUCCESS -> {

            // SUCCESS must carry a non-null container; the cast throws on null.
            emit(
                Result.success(
                    response.data as UserRestaurantDeliveriesContainer,
                    response.debugUrl,
                    retry

                )
            )
        }
        ResultStatus.ERROR,
        ResultStatus.UNKNOWN_ERROR -> {
            // No cache here, so errors carry no data.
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
