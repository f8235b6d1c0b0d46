/*
 * Declares rating calls: scoring a delivery, scoring it with a named problem, and listing rating
 * problems by status. Calls are blocking and return ApiResponse with nullable data.
 */
package restaurant.repo

import app.net.ApiResponse
import com.calsalia.resto.vo.RestaurantRating
import com.calsalia.resto.vo.RestaurantRatingProblem

interface RestaurantRatingRepository {
    /**
     * In the shown implementation score must be 1 to 5; other values throw.
     */
    fun rateDelivery(
        customerId: String,
        delivery: String,
        comment: String?,
        restaurantId: String,
        score: Int
    ): ApiResponse<RestaurantRating?>

    fun rateDeliveryWithProblem(
        customerId: String,
        customerRatingProblem: String,
        delivery: String,
        comment: String?,
        restaurantId: String,
        score: Int
    ): ApiResponse<RestaurantRating?>

    fun getRatingProblems(status: String): ApiResponse<List<RestaurantRatingProblem?>?>
}
