/*
 * Contract for fetching one money request by id, returning the raw ApiResponse.
 */
package app.moneyrequest

import com.calsalia.yopago.pay.qr.vo.MoneyRequestUser
import app.net.ApiResponse

internal interface MoneyRequestRepository {
    fun getMoneyRequest(id: String): ApiResponse<MoneyRequestUser?>
}
