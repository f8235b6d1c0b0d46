package restaurant.repo

import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection emits loading first, then exactly one result picked by the response status.
 */
fun RestaurantRepositoryImpl.cancelReasons(retry: RetryTrigger): Flow<Result<List<RestaurantCustomerCancellationReason>>> = flow {
    emit(Result.loading(scope = retry))

    // An UnauthorizedException becomes an UNAUTHORIZED response, so it reaches the when below
    // instead of ending the flow.
    val response = try {
        mainRemoteV2.getCancellationReasons()
    }catch (e:UnauthorizedException){
        e.unauthorizedResponse<List<RestaurantCustomerCancellationReason>>()
    }


    when (response.status) {
        ResultStatus.SUCCESS -> {

            // A SUCCESS response must carry non-null data; the cast throws on null.
            emit(
                Result.success(
                    response.data as List<RestaurantCustomerCancellationReason>,
                    response.debugUrl,
                    retry

                )
            )
        }
        ResultStatus.ERROR,
        ResultStatus.UNKNOWN_ERROR -> {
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
