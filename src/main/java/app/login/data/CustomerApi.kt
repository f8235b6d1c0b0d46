/*
 * Declares the customer network calls as plain, non-suspending functions that return ApiResponse
 * with nullable payloads, which callers check by status before reading data. CustomerApiImpl
 * implements them as GraphQL queries.
 */
package app.login.data

import app.net.ApiResponse
import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.db.CustomerCredentials
import com.calsalia.wabi.shareddb.Coordinates

interface CustomerApi {
    fun requestPhoneNumberValidation(
        country: String,
        number: String,
        viaMessage: Boolean
    ): ApiResponse<Boolean?>

    fun requestDiscount(code: String?, coordinates: Coordinates): ApiResponse<Boolean?>
    fun refreshCustomerPushToken(token: String?): ApiResponse<Boolean?>
    fun findCustomer(customer: String): ApiResponse<Customer?>
    fun customerLogin(
        country: String,
        number: String,
        secret: String,
        fcm: String?,
        type: String?,
        method: String
    ): ApiResponse<CustomerCredentials?>
}
