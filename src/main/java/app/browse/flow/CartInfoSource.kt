/*
 * Contract for fetching cart information for a given cart as an API response.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import app.net.ApiResponse
import app.restriction.GroceriesCart

interface CartInfoSource {

    fun loadCartInfo(cart: GroceriesCart): ApiResponse<CartInfo>

}
