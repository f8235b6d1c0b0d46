package restaurant.repo

import com.calsalia.resto.vo.RestaurantRating
import se.a_2

/**
 * Subclassing keeps the nullable rating type available to the response parser.
 */
internal class RatingTypeToken: a_2<RestaurantRating?>()
