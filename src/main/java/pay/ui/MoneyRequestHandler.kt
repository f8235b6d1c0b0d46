package pay.ui

import app.net.Result
import com.calsalia.yopago.pay.vo.MoneyRequest

/** Takes the freshly loaded money request a payment is about to be made for. */
interface MoneyRequestHandler {
    fun handleMoneyRequest(result: Result<MoneyRequest>, moneyRequestId: String)
}
