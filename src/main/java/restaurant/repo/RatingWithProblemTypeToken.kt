package restaurant.repo

import com.calsalia.resto.vo.RestaurantRating
import se.a_2

/**
 * Same type as RatingTypeToken, used for ratings with a problem.
 */
internal class RatingWithProblemTypeToken: a_2<RestaurantRating?>()
