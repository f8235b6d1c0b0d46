/*
 * Fetches the cancellation reasons a customer can choose from, emitting a loading result followed
 * by a single outcome. Reasons are not cached locally, so each non-success branch carries no data.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RestaurantDeliveryRepository.cancelReasons(retry: RetryTrigger): Flow<Result<List<RestaurantCustomerCancellationReason>>> = flow {
    emit(Result.Loading(null, retry))

    val response = try {
        remoteSource.fetchCancellationReasons()
    }catch (e:UnauthorizedException){
        // Turning the exception into a 401 response lets the when below handle it like any other
        // status, and the exception message is kept in the debug URL slot.
        ApiResponse<List<RestaurantCustomerCancellationReason>>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
    }


    when (response.status) {
        ResultStatus.SUCCESS -> {

            emit(
                Result.Success(
                    response.data as List<RestaurantCustomerCancellationReason>,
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
