/*
 * Rating requests for restaurant deliveries, each returned as a Flow of Result: a rating with a
 * chosen problem option, a rating with only a comment and a score, and the list of rating
 * problems. Every call makes its own RetryTrigger and wraps its upstream in that trigger's
 * retryableFlow. The rating steps receive this instance, and through it they reach deliveryDao and
 * remoteSource.
 */
package restaurant.repo

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.resto.db.dao.RestaurantDeliveryDao
import com.calsalia.resto.vo.RestaurantRating
import com.calsalia.resto.vo.RestaurantRatingProblem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RatingServiceImpl(
    val deliveryDao: RestaurantDeliveryDao,
    val remoteSource: RestaurantRatingRepository
) : RatingService {
    override fun fetchRating(
        deliveryDbId: String,
        deliveryId: String, token: String, comment: String,
        problemOption: String, rating: Int
    ): Flow<Result<RestaurantRating>> {
        // A new trigger for each call is shared by the flow and every result it emits, so a
        // consumer can re-run just this request.
        val retry = RetryTrigger()
        return retry.retryableFlow {
            // flowOn moves the database and network work onto the IO dispatcher and leaves the
            // collector's own context untouched.
            flow(
                RateRestaurantDeliveryWithProblemFlow(
                    retry,
                    this@RatingServiceImpl,
                    deliveryDbId,
                    deliveryId,
                    token,
                    comment,
                    problemOption,
                    rating,
                    token,
                )
            ).flowOn(Dispatchers.IO)
        }
    }

    override fun fetchRatingProblems(token: String): Flow<Result<List<RestaurantRatingProblem>>> {
        // Same pattern as the other calls: one trigger per call and upstream work on IO.
        val retry = RetryTrigger()
        return retry.retryableFlow {
            flow<Result<List<RestaurantRatingProblem>>> {
                // Here this is the FlowCollector. emitRatingProblems emits into it, using the
                // trigger for retries and the token for the request.
                emitRatingProblems(this, retry, token)
            }.flowOn(Dispatchers.IO)
        }
    }

    /**
     * Unlike fetchRating, this call takes no problem option, and the work goes to
     * RateRestaurantDeliveryFlow instead.
     */
    override fun fetchRatingSummary(
        deliveryDbId: String,
        deliveryId: String,
        token: String,
        comment: String,
        rating: Int
    ): Flow<Result<RestaurantRating>> {
        val retry = RetryTrigger()
        return retry.retryableFlow {
            // flowOn is applied inside retryableFlow, so only the step runs on IO, while the retry
            // wrapper stays in the collector's context.
            flow(
                RateRestaurantDeliveryFlow(
                    retry,
                    this@RatingServiceImpl,
                    deliveryDbId,
                    deliveryId,
                    token,
                    comment,
                    rating,
                    deliveryId,
                )
            ).flowOn(Dispatchers.IO)
        }
    }
}
