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

/**
 * Contract for the payment backend; every call returns an ApiResponse, and its status, not an
 * exception, carries most failures to the callers.
 */
interface PaymentService {
    fun fetchTypenames(
        typeName: String,
        fieldName: String,
        objectId: String,
        locale: String
    ): ApiResponse<TypenameContainer>

    /**
     * A null data value is possible in the type; callers that read a SUCCESS response cast it to
     * MoneyRequest, so SUCCESS is expected to carry data.
     */
    fun getMoneyRequest(requestId: String): ApiResponse<MoneyRequest?>

    fun convertToMoney(currency: String, value: Double): ApiResponse<Money?>

    fun payWithCardDetails(
        merchantReferenceUUID: String,
        payersReference: String,
        amount: Double,
        currency: String,
        card_number: String,
        expiry_date: String,
        storeCardDetails: Boolean,
        cardholder_name: String,
        cvv: String?,
        webhook_url: String
    ): ApiResponse<PaymentResult?>

    fun payWithCard(
        merchantReferenceUUID: String,
        payersReference: String,
        amount: Double,
        currency: String,
        storeCardDetails: Boolean,
        card: IngenicoCardPaymentInfo,
        webhook_url: String
    ): ApiResponse<PaymentResult?>

    /**
     * Takes only a cardUUID, unlike payWithCard and payWithCardDetails, so no card number, expiry
     * or cvv goes with this call.
     */
    fun payWithSavedCard(
        merchantReferenceUUID: String,
        payersReference: String,
        amount: Double,
        currency: String,
        cardUUID: String
    ): ApiResponse<PaymentResult?>

    fun payWithGateway(
        merchantReferenceUUID: String,
        payersReference: String,
        paymentMethodId: String,
        amount: Double,
        currency: String,
        webhook_url: String
    ): ApiResponse<PaymentResult?>

    val apiKey: String

    fun isMoneyRequestPaid(id: String): ApiResponse<Boolean?>

    /**
     * Both arguments may be null, and a successful response may still hold no gateway.
     */
    fun findSuggestedPaymentGateway(
        paymentMethodName: String?,
        cardBrand: String?
    ): ApiResponse<PaymentGateway?>

    fun findPaymentConfigurationByCardId(ingenicoCardId: String): ApiResponse<PaymentConfiguration?>

    fun getPaymentInfo(paymentId: String): ApiResponse<PaymentInfo?>
}
