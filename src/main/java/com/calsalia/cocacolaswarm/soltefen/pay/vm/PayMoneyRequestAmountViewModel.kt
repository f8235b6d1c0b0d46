package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.calsalia.yopago.core.entities.MoneyDefinition

import livedata.combine

import app.payment.PaymentRepository

class PayMoneyRequestAmountViewModel(val repository: PaymentRepository) : ViewModel() {

    val amountInput = MutableLiveData<String>()

    /**
     * These casts throw if the produced LiveData is not a MediatorLiveData.
     */
    val amountDetails = Transformations.c(amountInput) { input: String ->
        repository.observeMoneyRequest(input)
    } as MediatorLiveData<MoneyDefinition>

    val moneyDefinitions = MediatorLiveData<MoneyDefinition>().apply {
        addSource(amountDetails) { l(it) }
    }

    val currencyAmountInput = MutableLiveData<Double>()

    /**
     * The definition's currency code is paired with the typed amount, so asMoney always receives
     * both values together.
     */
    val amountPair = moneyDefinitions.combine(currencyAmountInput) { definition: MoneyDefinition, amount: Double ->
        Pair(definition.code, amount)
    } as MediatorLiveData<Pair<String, Double>>

    /**
     * Every new pair triggers a fresh asMoney lookup.
     */
    val amountResult = Transformations.c(amountPair) {
        repository.asMoney(it.first, it.second)
    } as MediatorLiveData<*>
}
