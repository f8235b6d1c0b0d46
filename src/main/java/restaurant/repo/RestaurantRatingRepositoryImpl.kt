/*
 * Sends rating operations as GraphQL requests. Each method builds a Query from an operation name
 * and requested fields, a TypedResponseParser over a Gson type token, and an input object wrapped
 * in InputVariables, and hands them to the query factory. The two rating mutations run through the
 * authenticated client using createSingle, while the problem lookup runs through the plain request
 * executor using createOptional. Both rating methods turn the integer score into its word form
 * before building the input.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.AuthenticatedClient
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import com.calsalia.resto.repos.graphql.RateRestaurantDeliveryInput
import com.calsalia.resto.repos.graphql.RateRestaurantDeliveryWithProblemInput
import com.calsalia.resto.repos.graphql.RestaurantCustomerRatingProblemsByStatusInput
import com.calsalia.resto.vo.RestaurantRating
import com.calsalia.resto.vo.RestaurantRatingProblem

/**
 * graphqlClient and executor are separate paths; which one a method uses decides how its request
 * is sent.
 */
internal class RestaurantRatingRepositoryImpl(
    private val graphqlClient: RequestExecutor,
    private val executor: AuthenticatedClient<*>,
    private val operationFactory: QueryFactory
) : RestaurantRatingRepository {

    override fun rateDelivery(
        customerId: String,
        delivery: String,
        comment: String?,
        restaurantId: String,
        score: Int
    ): ApiResponse<RestaurantRating?> {
        // Only the score field is requested back.
        val operation = Query(name = "rateRestaurantDelivery", fields = "{score}")

        val parser = TypedResponseParser<RestaurantRating?>(RatingTypeToken())

        // Example: score 3 becomes THREE; 0 or 6 throws RuntimeException before any request is
        // built, so nothing is sent.
        val realScore = when (score) {
            1 -> "ONE"
            2 -> "TWO"
            3 -> "THREE"
            4 -> "FOUR"
            5 -> "FIVE"
            else -> throw RuntimeException("Unsupported score")
        }

        // Arguments to RateRestaurantDeliveryInput are positional, so their order has to match
        // that constructor.
        return executor.execute(
            operationFactory.createSingle(
                query = operation,
                parser = parser,
                requestVariables = InputVariables(
                    input = RateRestaurantDeliveryInput(
                        customerId,
                        delivery,
                        comment,
                        restaurantId,
                        realScore
                    )
                )
            )
        )
    }

    override fun rateDeliveryWithProblem(
        customerId: String,
        customerRatingProblem: String,
        delivery: String,
        comment: String?,
        restaurantId: String,
        score: Int
    ): ApiResponse<RestaurantRating?> {

        val operation =
            Query(name = "rateRestaurantDeliveryWithProblem", fields = "{score}")

        // Uses its own token class, though it parses the same type as rateDelivery.
        val parser = TypedResponseParser<RestaurantRating?>(RatingWithProblemTypeToken())

        // Same mapping as in rateDelivery; changing only one makes the two methods accept
        // different scores.
        val realScore = when (score) {
            1 -> "ONE"
            2 -> "TWO"
            3 -> "THREE"
            4 -> "FOUR"
            5 -> "FIVE"
            else -> throw RuntimeException("Unsupported score")
        }

        // customerRatingProblem goes second, right after customerId, in this positional input.
        return executor.execute(
            operationFactory.createSingle(
                query = operation,
                parser = parser,
                requestVariables = InputVariables(
                    input = RateRestaurantDeliveryWithProblemInput(
                        customerId,
                        customerRatingProblem,
                        delivery,
                        comment,
                        restaurantId,
                        realScore
                    )
                )
            )
        )
    }

    override fun getRatingProblems(status: String): ApiResponse<List<RestaurantRatingProblem?>?> {
        // The requested field list is built from the factory's base URL.
        val operation = Query(
            name = "restaurantCustomerRatingProblemsByStatus",
            fields = RestaurantRatingProblem.fields(operationFactory.baseUrl),
        )

        // Unlike the rating calls, this goes through graphqlClient and createOptional.
        return graphqlClient.execute(
            operationFactory.createOptional(
                query = operation,
                parser = TypedResponseParser<List<RestaurantRatingProblem?>?>(
                    type = RatingProblemsTypeToken()
                ),
                requestVariables = InputVariables(
                    input = RestaurantCustomerRatingProblemsByStatusInput(
                        status = status
                    )
                )
            )
        )
    }
}
