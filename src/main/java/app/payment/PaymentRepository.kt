/*
 * Exposes each payment service call as a stream of Result values, either as a Flow or converted to
 * LiveData. Every public method creates a fresh RetryTrigger, passes a flow-building block to that
 * trigger's retryableFlow, and gives the same trigger to whatever builds the results.
 * getMoneyRequest, asMoney and payWithWithdrawable build the block inline: emit Loading, call the
 * service on Dispatchers.IO, turn an UnauthorizedException into an UNAUTHORIZED response, then map
 * the status to one result. The other methods hand the block to separate classes that receive this
 * repository and reach the service through its api.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
import com.calsalia.yopago.pay.vo.MoneyRequest
import com.calsalia.yopago.pay.vo.PaymentConfiguration
import com.calsalia.yopago.pay.vo.PaymentGateway
import com.calsalia.yopago.pay.vo.PaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PaymentRepository(
    val api: PaymentService
) {

    /**
     * asLiveData starts collecting the flow when the LiveData becomes active, so the request runs
     * on first observation, not when this method is called.
     */
    fun getMoneyRequest(id: String): LiveData<Result<MoneyRequest>> {
        val retryTrigger = RetryTrigger()
        val result = retryTrigger.retryableFlow {
            flow {
                var response: ApiResponse<MoneyRequest?>
                emit(Result.Loading<MoneyRequest>(data = null, retry = retryTrigger))
                // an auth failure is reported as a 401 response
                response = try {
                    api.getMoneyRequest(id)
                } catch (ex: UnauthorizedException) {
                    // Only UnauthorizedException is caught. Any other exception thrown by the
                    // service propagates through the flow to its collector.
                    ApiResponse("", null, 401, ex.message, ResultStatus.UNAUTHORIZED)
                }
                when (response.status) {
                    ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(
                        Result.Error<MoneyRequest>(
                            data = null,
                            message = response.body,
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                    ResultStatus.OFFLINE -> emit(
                        Result.Offline<MoneyRequest>(
                            data = null,
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                    ResultStatus.UNAUTHORIZED -> emit(
                        Result.Unauthorized<MoneyRequest>(
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                    // A SUCCESS with null data throws at this cast rather than emitting a result.
                    ResultStatus.SUCCESS -> emit(
                        Result.Success<MoneyRequest>(
                            data = response.data as MoneyRequest,
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                }
            }.flowOn(Dispatchers.IO)
        }.asLiveData()
        return result
    }

    /**
     * Follows the same Loading-then-one-result sequence as getMoneyRequest, but asks the service
     * to convert value in currency into Money.
     */
    fun asMoney(currency: String, value: Double): LiveData<Result<Money>> {
        val retryTrigger = RetryTrigger()
        val result = retryTrigger.retryableFlow {
            flow {
                var response: ApiResponse<Money?>
                emit(Result.Loading<Money>(data = null, retry = retryTrigger))
                // an auth failure is reported as a 401 response
                response = try {
                    api.convertToMoney(currency, value)
                } catch (ex: UnauthorizedException) {
                    ApiResponse("", null, 401, ex.message, ResultStatus.UNAUTHORIZED)
                }
                when (response.status) {
                    ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(
                        Result.Error<Money>(
                            data = null,
                            message = response.body,
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                    ResultStatus.OFFLINE -> emit(
                        Result.Offline<Money>(
                            data = null,
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                    ResultStatus.UNAUTHORIZED -> emit(
                        Result.Unauthorized<Money>(
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                    ResultStatus.SUCCESS -> emit(
                        Result.Success<Money>(
                            data = response.data as Money,
                            debugUrl = response.debugUrl,
                            retry = retryTrigger
                        ))
                }
            }.flowOn(Dispatchers.IO)
        }.asLiveData()
        return result
    }

    /** The current user's balances, flow requirements and saved cards in the currency. */
    fun getPaymentInfo(currency: String): Flow<Result<PaymentInfo>> =
        RetryTrigger().let { it.retryableFlow(GetPaymentInfoProvider(it, this, currency)) }

    /**
     * The currency argument becomes SuggestedGatewayBlock's cardType, which that block forwards as
     * the currency parameter of findSuggestedPaymentGateway. The payload type is nullable here, so
     * a Success may carry no gateway.
     */
    fun getSuggestedGateways(bin: String, currency: String): LiveData<Result<PaymentGateway?>> =
        RetryTrigger().let { it.retryableFlow(SuggestedGatewayBlock(it, this, bin, currency)).asLiveData() }

    /**
     * The cardId is fixed inside the block, so each LiveData returned here only ever looks up that
     * one card.
     */
    fun findConfiguration(cardId: String): LiveData<Result<PaymentConfiguration>> =
        RetryTrigger().let { it.retryableFlow(FindConfigurationBlock(it, this, cardId)).asLiveData() }

    /** Pays the money request from the balance the redeemer holds for the user. */
    fun payWithBalance(moneyRequestId: String?, redeemer: String?, amount: Double, currency: String): Flow<Result<PaymentResult>> =
        RetryTrigger().let { it.retryableFlow(PayWithBalanceProvider(it, this, moneyRequestId!!, redeemer, amount, currency)) }

    /**
     * moneyRequestId!! and paymentInfo!! are evaluated while the provider is constructed. A null
     * in either throws from this call itself, before any flow exists or any Loading is emitted.
     */
    fun payWithIngenicoCard(
        moneyRequestId: String?,
        amount: Double,
        currency: String,
        consumeWithdrawable: Boolean,
        paymentInfo: IngenicoCardPaymentInfo?
    ): Flow<Result<PaymentResult>> = RetryTrigger().let {
        it.retryableFlow(PayWithIngenicoCardProvider(it, this, moneyRequestId!!, amount, currency, consumeWithdrawable, paymentInfo!!))
    }

    /** With saveCard the card is also saved once the payment went through. */
    fun payWithMercadoPagoCard(
        moneyRequestId: String?,
        amount: Double,
        currency: String,
        cardToken: String,
        vendor: String,
        consumeWithdrawable: Boolean,
        issuer: String?,
        deviceId: String?,
        saveCard: Boolean
    ): Flow<Result<PaymentResult>> = RetryTrigger().let {
        // apiKey is read once when this method runs, not when the flow is collected, and it may be
        // null.
        val username = api.apiKey
        // moneyRequestId!! and deviceId!! throw at call time if null, while issuer may stay null.
        it.retryableFlow(PayWithMercadoPagoCardProvider(it, this, username, moneyRequestId!!, amount, currency, cardToken, vendor,
            consumeWithdrawable, issuer, deviceId!!, saveCard, username, cardToken, currency, vendor))
    }

    /** Pays the money request from the user's withdrawable money in the currency. */
    fun payWithWithdrawable(moneyRequestId: String?, amount: Double, currency: String): Flow<Result<PaymentResult>> {
        val retryTrigger = RetryTrigger()
        return retryTrigger.retryableFlow {
            flow {
                emit(Result.Loading<PaymentResult>(data = null, retry = retryTrigger))
                // A missing apiKey throws UnauthorizedException inside the try, so it becomes an
                // Unauthorized result. For example, a null apiKey gives Loading, then
                // Unauthorized, and payWithSavedCard is never called.
                val response = try {
                    // Here moneyRequestId!! is evaluated inside the flow, so a null id fails only
                    // when the flow is collected, after Loading, and this try does not catch it.
                    // localId is always passed as null.
                    api.payWithSavedCard(api.apiKey ?: throw UnauthorizedException(), moneyRequestId!!, amount, currency, null)
                } catch (ex: UnauthorizedException) {
                    ApiResponse("", null, 401, ex.message, ResultStatus.UNAUTHORIZED)
                }
                when (response.status) {
                    // Error takes the response body as its message, so an ERROR or ERROR_PARSING
                    // response surfaces whatever text the service put in body.
                    ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> emit(
                        Result.Error<PaymentResult>(data = null, message = response.body, debugUrl = response.debugUrl, retry = retryTrigger))
                    ResultStatus.OFFLINE -> emit(Result.Offline<PaymentResult>(data = null, debugUrl = response.debugUrl, retry = retryTrigger))
                    ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized<PaymentResult>(debugUrl = response.debugUrl, retry = retryTrigger))
                    ResultStatus.SUCCESS -> emit(
                        Result.Success<PaymentResult>(data = response.data as PaymentResult, debugUrl = response.debugUrl, retry = retryTrigger))
                }
            }.flowOn(Dispatchers.IO)
        }
    }
}
