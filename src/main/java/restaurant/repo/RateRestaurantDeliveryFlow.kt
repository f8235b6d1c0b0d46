/*
 * Rates one delivery over the network as a suspend block run against a FlowCollector. It emits
 * Loading first and then at most one outcome, chosen by the response status. On success, the
 * returned score is written to the local delivery table before Success is emitted, so stored data
 * is already updated when observers see it. Only the problem id and the numeric rating are sent,
 * with no comment.
 */
package restaurant.repo

import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.vo.RestaurantRating
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class RateRestaurantDeliveryFlow(
    private val resource: RetryTrigger,
    private val dataSource: RatingServiceImpl,
    private val deliveryId: String,
    private val userId: String,
    private val token: String,
    private val problemId: String,
    private val rating: Int,
    private val restaurantId: String
) : suspend (FlowCollector<Result<RestaurantRating>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<RestaurantRating>>) {
        collector.emit(Result.Loading(null, resource))
        val response: ApiResponse<RestaurantRating?> = try {
            dataSource.remoteSource.rateDelivery(
                deliveryId,
                userId,
                token,
                problemId,
                rating
            )
        } catch (e: UnauthorizedException) {
            // A thrown UnauthorizedException becomes a 401 response with UNAUTHORIZED status, so
            // it takes branch 4 instead of escaping, while other exceptions still propagate.
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        // 0: success, 1-2: error, 3: offline, 4: unauthorized
        when (response.status.ordinal) {
            0 -> {
                val restaurantRating: RestaurantRating =
                    response.data as RestaurantRating
                dataSource.deliveryDao
                    .updateDeliveryScore(restaurantRating.score, restaurantId)
                collector.emit(
                    Result.Success(
                        restaurantRating,
                        response.debugUrl,
                        resource
                    )
                )
            }
            // Failures carry no data, only the response body and the debug URL.
            1, 2 -> collector.emit(
                Result.Error(
                    null,
                    response.body,
                    response.debugUrl,
                    resource
                )
            )
            // Offline emits no fallback value here.
            3 -> collector.emit(
                Result.Offline(
                    null,
                    response.debugUrl,
                    resource
                )
            )
            4 -> collector.emit(
                Result.Unauthorized(
                    response.debugUrl,
                    resource
                )
            )
            else -> {}
        }
    }
}
