package restaurant.repo

import com.calsalia.resto.vo.RestaurantRatingProblem
import se.a_2

/**
 * Subclassing keeps the generic list type available to the response parser.
 */
internal class RatingProblemsTypeToken: a_2<List<RestaurantRatingProblem?>>()
