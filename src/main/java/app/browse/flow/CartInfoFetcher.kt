/*
 * Asks the back-end for cart information by building one batched query from the cart's customer,
 * location, items, date of birth and discount. Whether the session is authorized decides both the
 * data sent and the gateway used: the session refresher when authorized, the plain request
 * executor otherwise.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import com.calsalia.cocacolaswarm.graphql.CartInfoQueryVariables
import com.calsalia.cocacolaswarm.graphql.CartParser
import com.calsalia.cocacolaswarm.graphql.FindPacksInput
import com.calsalia.cocacolaswarm.graphql.PageInput
import com.calsalia.cocacolaswarm.graphql.RequestDeliveryPackInput
import com.calsalia.cocacolaswarm.graphql.SimulateRequestDeliveryInput
import app.net.ApiResponse
import app.net.QueryFactory
import app.net.RequestExecutor
import app.restriction.GroceriesCart
import app.restriction.SessionCredentialsRefresher

class CartInfoFetcher(
    private val onlineGateway: SessionCredentialsRefresher,
    private val offlineGateway: RequestExecutor,
    private val requestFactory: QueryFactory
) : CartInfoSource {

    override fun loadCartInfo(cart: GroceriesCart): ApiResponse<CartInfo> {

        // Read once, so the customer check and the gateway choice below always agree; an
        // unauthorized request never includes the customer.
        val authorized = this.onlineGateway.isAuthorized()

        //Build the request
        val variables = CartInfoQueryVariables(
            SimulateRequestDeliveryInput(
                cart.customer.takeIf { authorized &&
                        it != null },
                cart.location,
                cart.items.map {
                    // Each cart entry becomes a request with its key and its value converted to
                    // Int; the same keys feed FindPacksInput.
                    RequestDeliveryPackInput(
                        it.key, it.value.toInt())
                },
                cart.dateOfBirth,
                cart.externalDiscount),
            FindPacksInput(
                null,
                cart.location,
                cart.items.map { it.key },
                PageInput(),
                this.requestFactory.baseUrl)
        )
        val cartParser = CartParser(
            this.requestFactory.baseUrl)
        val request = this.requestFactory.createBatch(
            cartParser.queries, cartParser, variables,
            true)

        //And execute it
        return (if (authorized) this.onlineGateway.execute(
            request) else this.offlineGateway.execute(
            request)) as ApiResponse<CartInfo>

    }
}
