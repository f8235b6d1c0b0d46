/*
 * Declares rating operations that each return a Flow of Result states: sending a rating with a
 * problem option, sending a summary rating without one, and listing rating problems.
 */
package restaurant.repo

import app.net.Result
import com.calsalia.resto.vo.RestaurantRating
import com.calsalia.resto.vo.RestaurantRatingProblem
import kotlinx.coroutines.flow.Flow

interface RatingService {
    fun fetchRating(
        deliveryDbId: String,
        deliveryId: String, token: String, comment: String,
        problemOption: String, rating: Int
    ): Flow<Result<RestaurantRating>>

    fun fetchRatingSummary(
        deliveryDbId: String, deliveryId: String,
        token: String, comment: String, rating: Int
    ): Flow<Result<RestaurantRating>>

    fun fetchRatingProblems(token: String): Flow<Result<List<RestaurantRatingProblem>>>
}
