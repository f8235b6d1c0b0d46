/*
 * Holds the amount to pay, loads the wallet's payment info in that amount's currency, and starts
 * each kind of payment through PaymentRepository, turning its flows into LiveData. setAmount
 * drives the chain: a new amount reloads payment info and feeds currencyState and amountState,
 * which requirementsState pairs with the card flow's requirement state. Each pay method reads the
 * amount, and the card payments also read isProcessing, at call time, so setAmount must have run
 * first. Each payment's Loading results set its own flag, and isPaying is true while any of the
 * five flags is true.
 */
package app.payment2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.CoroutineUtils
import app.net.Result
import app.payment.PaymentRepository
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.core.entities.getCurrency
import com.calsalia.yopago.core.user.vo.Flow
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
import com.calsalia.yopago.pay.vo.PaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult
import results.dataOrNull
import kotlinx.coroutines.flow.onEach

class WPPaymentViewModelDelegate(private val repository: PaymentRepository) : PaymentDelegate {

    val isPaying = MediatorLiveData<Boolean>()

    val paying = MutableLiveData(false)
    val payingWithIngenicoCard = MutableLiveData(false)
    val payingWithMercadoPagoCard = MutableLiveData(false)
    val payingWithWithdrawable = MutableLiveData(false)
    val payingWithBalance = MutableLiveData(false)

    val amount = MutableLiveData<Money>()
    val isProcessing = MutableLiveData(false)
    /**
     * switchMap drops the previous currency's source when a new amount arrives. Setting
     * paying.value inside onEach works because asLiveData collects on the main thread.
     */
    private val paymentInfo = amount.switchMap { checkout ->
        repository.getPaymentInfo(checkout.currency)
            .onEach {
                paying.value = it is Result.Loading
            }
            .asLiveData()
    }
    /** The wallet's payment info (flows, balances, saved cards) in the currency of the amount set. */
    fun walletPaymentInfo(): LiveData<Result<PaymentInfo>> = paymentInfo

    /**
     * The repository's zero in the amount's currency; resolveAmount uses its data as the second
     * fallback.
     */
    private val defaultAmount =
        amount.switchMap { repository.asMoney(currency = it.currency, 0.0) }

    /**
     * Passes the withdrawables from the loaded payment info (null while there is no data) and the
     * amount's currency to getCurrency.
     */
    val currencyOfWithdrawables = CoroutineUtils.combine(
        paymentInfo,
        amount
    ) { checkout, amount ->
        getCurrency(checkout.dataOrNull()?.withdrawables, amount.currency)
    }

    init {
        // The mapped state is not kept.
        paymentInfo.map {
            it.dataOrNull()
                ?.flowRequirements
                ?.getRequirementState(Flow.PAY_WITH_WITHDRAWABLE)
        }
    }

    /**
     * A new amount always overwrites the currency code, while the withdrawables' currency only
     * fills an empty value. For example, if USD arrives from the withdrawables and then an amount
     * in ARS arrives, the value becomes ARS, and later withdrawable updates leave it unchanged.
     */
    private val currencyState = MediatorLiveData<String>().apply {
        addSource(currencyOfWithdrawables) {
            // Inside apply, value refers to currencyState's own value, so the withdrawables'
            // currency acts only as a fallback.
            if (value == null) {
                value = it.currency
            }
        }

        addSource(amount) {
            value = it.currency
        }
    }

    /**
     * Each source passes its fresh value explicitly; isAnyPaying reads the other four flags from
     * their current LiveData values.
     */
    init {
        isPaying.addSource(paying) {
            isPaying.value = isAnyPaying(this, p = it)
        }
        isPaying.addSource(payingWithIngenicoCard) {
            isPaying.value = isAnyPaying(this, pi = it)
        }
        isPaying.addSource(payingWithMercadoPagoCard) {
            isPaying.value = isAnyPaying(this, pm = it)
        }
        isPaying.addSource(payingWithWithdrawable) {
            isPaying.value = isAnyPaying(this, pw = it)
        }
        isPaying.addSource(payingWithBalance) {
            isPaying.value = isAnyPaying(this, pb = it)
        }
    }

    /**
     * On each currency change it keeps its own previous number (0.0 at first) and swaps in the new
     * currency, with the other constructor fields fixed. For example, USD and then ARS give
     * Money(0.0, "USD", …) and then Money(0.0, "ARS", …). A change to isProcessing keeps the value
     * and only fills a missing one.
     */
    private val amountState = MediatorLiveData<Money>().apply {
        addSource(currencyState) { currency ->
            val currentValue = this.value
            val amount = currentValue?.amount ?: 0.0
            value = Money(amount, currency, "", "", "", "0")
        }
        addSource(isProcessing) {
            value = resolveAmount(value)
        }
    }

    /**
     * Fallback order: the given amount, then the repository's zero if it has data, then a zero
     * Money with an empty currency.
     */
    fun resolveAmount(amount: Money?) = amount
        ?: defaultAmount.value?.dataOrNull()
        ?: Money(0.0, "", "", "", "", "0")

    override fun setProcessing(processing: Boolean) {
        isProcessing.value = processing
    }

    override fun setAmount(amount: Money?) {
        this.amount.value = amount
    }

    /**
     * The second half of the pair is null while payment info has no data or no flowRequirements.
     */
    val requirementsState = CoroutineUtils.combine(
        amountState,
        paymentInfo
    ) { amount, checkout ->
        amount to checkout.dataOrNull()
            ?.flowRequirements
            ?.getRequirementState(Flow.PAY_WITH_CARD)
    }

    override fun payWithWithdrawable(walletId: String?): LiveData<Result<PaymentResult>> {
        // This throws NullPointerException if setAmount has not run or was given null. The amount
        // and currency are captured now, so a later setAmount does not change this payment.
        val amount = amount.value!!
        val currency = amount.currency
        val amountInCurrency = amount.amount
        // The repository flow runs only while the returned LiveData is observed.
        // payingWithWithdrawable follows whether its latest result is Loading.
        return repository.payWithWithdrawable(walletId, amountInCurrency, currency)
            .onEach {
                payingWithWithdrawable.value = it is Result.Loading
            }
            .asLiveData()
    }

    override fun payWithMercadoPagoCard(
        walletId: String?,
        cardToken: String,
        vendorName: String,
        paymentMethodId: String?,
        isCardDefault: Boolean,
        comment: String?
    ): LiveData<Result<PaymentResult>> {
        val amount = amount.value!!
        val amountInCurrency = amount.amount
        val currency = amount.currency
        // isProcessing starts at false and setProcessing only takes a non-null Boolean; its last
        // value is passed to the repository.
        val isProcessing = isProcessing.value!!
        return repository.payWithMercadoPagoCard(
            walletId,
            amountInCurrency,
            currency,
            cardToken,
            vendorName,
            isProcessing,
            paymentMethodId,
            comment,
            isCardDefault
        ).onEach {
            payingWithMercadoPagoCard.value = it is Result.Loading
        }.asLiveData()
    }

    override fun payWithIngenicoCard(
        walletId: String?,
        paymentInfo: IngenicoCardPaymentInfo?
    ): LiveData<Result<PaymentResult>> {
        val amount = amount.value!!
        val currency = amount.currency
        val amountInCurrency = amount.amount
        val isProcessing = isProcessing.value!!
        // Captures the same amount, currency and processing flag as the MercadoPago path, then
        // forwards paymentInfo unchanged.
        return repository.payWithIngenicoCard(
            walletId,
            amountInCurrency,
            currency,
            isProcessing,
            paymentInfo
        ).onEach {
            payingWithIngenicoCard.value = it is Result.Loading
        }.asLiveData()
    }

    override fun payWithBalance(walletId: String?, comment: String?): LiveData<Result<PaymentResult>> {
        val amount = amount.value!!
        val currency = amount.currency
        val amountInCurrency = amount.amount
        // The repository takes the comment before the amount and currency here, unlike the card
        // methods.
        return repository.payWithBalance(
            walletId,
            comment,
            amountInCurrency,
            currency
        ).onEach {
            payingWithBalance.value = it is Result.Loading
        }.asLiveData()
    }

    companion object {
        @JvmOverloads fun isAnyPaying(
            delegate: WPPaymentViewModelDelegate,
            p: Boolean = delegate.paying.value == true,
            pi: Boolean = delegate.payingWithIngenicoCard.value == true,
            pm: Boolean = delegate.payingWithMercadoPagoCard.value == true,
            pw: Boolean = delegate.payingWithWithdrawable.value == true,
            pb: Boolean = delegate.payingWithBalance.value == true
        ) = p || pi || pm || pw || pb
    }
}
