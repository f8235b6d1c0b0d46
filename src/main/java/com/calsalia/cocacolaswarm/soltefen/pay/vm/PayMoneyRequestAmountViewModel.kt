/*
 * Chains two inputs into a money conversion. amountInput loads a money request, and its first
 * supported money definition is combined with currencyAmountInput. Each resulting code and amount
 * pair is passed to repository.asMoney.
 */
package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.calsalia.yopago.core.entities.MoneyDefinition

import app.livedata.CoroutineUtils
import app.net.Result
import com.calsalia.yopago.pay.vo.MoneyRequest
import results.dataOrNull

import app.payment.PaymentRepository

class PayMoneyRequestAmountViewModel(val repository: PaymentRepository) : ViewModel() {

    val amountInput = MutableLiveData<String>()

    val amountDetails = amountInput.switchMap { input: String ->
        repository.getMoneyRequest(input)
    } as MediatorLiveData<Result<MoneyRequest>>

    val moneyDefinitions = MediatorLiveData<MoneyDefinition>().apply {
        // When the result has no data or no definitions, no value is set and the previous
        // definition stays.
        addSource(amountDetails) { it.dataOrNull()?.supportedMoneyDefinitions?.firstOrNull()?.let { definition -> value = definition } }
    }

    val currencyAmountInput = MutableLiveData<Double>()

    val amountPair = CoroutineUtils.combine(moneyDefinitions, currencyAmountInput) { definition: MoneyDefinition, amount: Double ->
        Pair(definition.code, amount)
    } as MediatorLiveData<Pair<String, Double>>

    /**
     * Each new pair replaces the previous asMoney source.
     */
    val amountResult = amountPair.switchMap {
        repository.asMoney(it.first, it.second)
    } as MediatorLiveData<*>
}
