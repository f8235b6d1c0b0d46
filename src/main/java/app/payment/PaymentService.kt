/*
 * Declares the blocking payment operations that the repository and its blocks call, each returning
 * an ApiResponse with a nullable payload. None of the functions suspend, so the callers run them
 * inside flows moved to Dispatchers.IO. Those callers also catch UnauthorizedException from them
 * and convert it into a 401 response with status UNAUTHORIZED.
 */
package app.payment

import app.net.ApiResponse
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.core.entities.TypenameContainer
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
import com.calsalia.yopago.pay.vo.MoneyRequest
import com.calsalia.yopago.pay.vo.PaymentConfiguration
import com.calsalia.yopago.pay.vo.PaymentGateway
import com.calsalia.yopago.pay.vo.PaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult

interface PaymentService {
    fun fetchTypenames(
        username: String,
        cardToken: String,
        currency: String,
        vendor: String
    ): ApiResponse<TypenameContainer?>

    fun getMoneyRequest(id: String): ApiResponse<MoneyRequest?>

    fun convertToMoney(currency: String, value: Double): ApiResponse<Money?>

    fun payWithCardDetails(
        username: String,
        moneyRequest: String,
        appContext: Double,
        currency: String,
        token: String,
        vendor: String,
        cardIssuerId: Boolean,
        visibleDate: String?,
        localId: String?,
        deviceId: String
    ): ApiResponse<PaymentResult?>

    fun payWithCard(
        identifier: String,
        moneyRequest: String,
        upfrontCost: Double,
        currency: String,
        saveCard: Boolean,
        cardInfo: IngenicoCardPaymentInfo,
        localId: String?
    ): ApiResponse<PaymentResult?>

    /**
     * Takes no card at all, unlike payWithCard and payWithCardDetails: it pays from the user's
     * withdrawable money.
     */
    fun payWithSavedCard(
        identifier: String,
        moneyRequestId: String,
        upfrontCost: Double,
        currency: String,
        localId: String?
    ): ApiResponse<PaymentResult?>

    fun payWithGateway(
        gateway: String,
        moneyRequestId: String,
        redeemer: String?,
        upfrontCost: Double,
        currency: String,
        localId: String?
    ): ApiResponse<PaymentResult?>

    /**
     * Nullable. payWithWithdrawable treats a null key as unauthorized, and payWithMercadoPagoCard
     * forwards the value as the username.
     */
    val apiKey: String?

    fun isMoneyRequestPaid(id: String): ApiResponse<Boolean?>

    /**
     * The repository passes a card bin and a currency here. A null payload on SUCCESS reaches
     * callers as a Success without a gateway.
     */
    fun findSuggestedPaymentGateway(
        bin: String,
        currency: String
    ): ApiResponse<PaymentGateway?>

    /**
     * FindConfigurationBlock casts the payload to non-null on SUCCESS, so a successful response is
     * expected to carry data.
     */
    fun findPaymentConfigurationByCardId(id: String): ApiResponse<PaymentConfiguration?>

    fun getPaymentInfo(currency: String): ApiResponse<PaymentInfo?>
}
