/*
 * Captures the same nullable RestaurantRating type, used for problem ratings.
 */
package restaurant.repo

import com.calsalia.resto.vo.RestaurantRating
import com.google.gson.reflect.TypeToken

internal class RatingWithProblemTypeToken: TypeToken<RestaurantRating?>()
