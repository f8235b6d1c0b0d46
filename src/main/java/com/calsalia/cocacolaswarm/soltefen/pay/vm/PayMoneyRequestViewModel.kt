package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.net.Result
import app.payment.PaymentRepository
import app.soltefen.SolteFenAuthHelper
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.pay.vo.MoneyRequest
import com.calsalia.yopago.pay.vo.PaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult
import results.dataOrNull

/**
 * Every SolteFenAuthHelper call is forwarded unchanged to delegate.
 */
class PayMoneyRequestViewModel(val delegate: SolteFenAuthHelper, @JvmField val repository: PaymentRepository) : ViewModel(), SolteFenAuthHelper by delegate {

    private val moneyRequestId = MutableLiveData<String>()

    /** The money request being paid, loaded when its id is set. */
    val moneyRequest: LiveData<Result<MoneyRequest>> = moneyRequestId.switchMap { repository.getMoneyRequest(it) }

    /** The requested amount, null until the request has loaded. */
    val moneyLive: LiveData<Money?> = moneyRequest.map { it.dataOrNull()?.amount }

    /** The payment options for the request's currency. */
    val paymentInfo: LiveData<Result<PaymentInfo>> = moneyLive.switchMap { money ->
        money?.let { repository.getPaymentInfo(it.currency).asLiveData() } ?: MutableLiveData()
    }

    fun setMoneyRequestId(id: String) {
        moneyRequestId.value = id
    }

    /** Pays the request with the balance the redeemer holds for the user. */
    fun payWithRedeemer(moneyRequestId: String, redeemerId: String): LiveData<Result<PaymentResult>> {
        val money = checkNotNull(moneyLive.value)
        return repository.payWithBalance(moneyRequestId, redeemerId, money.amount, money.currency).asLiveData()
    }
}
