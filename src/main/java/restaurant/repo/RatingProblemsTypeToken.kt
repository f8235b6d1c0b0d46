/*
 * Captures the nullable rating-problem list type for Gson parsing.
 */
package restaurant.repo

import com.calsalia.resto.vo.RestaurantRatingProblem
import com.google.gson.reflect.TypeToken

internal class RatingProblemsTypeToken: TypeToken<List<RestaurantRatingProblem?>?>()
