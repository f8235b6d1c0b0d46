/*
 * Fetches a restaurant's rating problems once, emitting Loading and then a state that matches the
 * response status. Only the SUCCESS branch carries the problem list. The error branch passes the
 * response body, and the offline and unauthorized branches emit no data.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.RestaurantRatingProblem
import kotlinx.coroutines.flow.FlowCollector

suspend fun RatingServiceImpl.emitRatingProblems(
    collector: FlowCollector<Result<List<RestaurantRatingProblem>>>,
    retry: RetryTrigger,
    restaurantId: String
) {
    collector.emit(Result.Loading(null, retry))
    val resource = try {
        remoteSource.getRatingProblems(restaurantId)
    } catch (exception: UnauthorizedException) {
        // The unauthorized exception becomes a made-up 401 response, so it goes through the same
        // status switch instead of leaving the function. Other exceptions still go up to the
        // caller.
        ApiResponse("", null, 401, exception.message, ResultStatus.UNAUTHORIZED)
    }
    when (resource.status) {
        ResultStatus.SUCCESS -> {
            @Suppress("UNCHECKED_CAST")
            val problems = resource.data as List<RestaurantRatingProblem>
            collector.emit(Result.Success(problems, resource.debugUrl, retry))
        }
        ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
            collector.emit(Result.Error(null, resource.body, resource.debugUrl, retry))
        }
        ResultStatus.OFFLINE -> {
            collector.emit(Result.Offline(null, resource.debugUrl, retry))
        }
        ResultStatus.UNAUTHORIZED -> {
            collector.emit(Result.Unauthorized(resource.debugUrl, retry))
        }
    }
}
