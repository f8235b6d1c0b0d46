/*
 * Captures the nullable RestaurantRating type for Gson parsing.
 */
package restaurant.repo

import com.calsalia.resto.vo.RestaurantRating
import com.google.gson.reflect.TypeToken

internal class RatingTypeToken: TypeToken<RestaurantRating?>()
