package com.calsalia.cocacolaswarm.soltefen.auth.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.cards.CardRepository
import app.net.Result
import app.net.RetryTrigger
import app.observers.FormState
import app.soltefen.cards.CardsRepository
import app.soltefen.cards.SaveIngenicoCardSource
import app.soltefen.cards.SaveMercadoPagoCardSource

class AddNewCardViewModel(private val cardsRepository: CardRepository) : ViewModel() {

    private val cardsHolder = FormState()
    /**
     * Exposes the form state's loading flag for the card saves below.
     */
    val addCardResult = cardsHolder.loadingState

    /** The save flows read the user id from the session the card API runs on. */
    private val repository = CardsRepository(cardsRepository, cardsRepository.api)

    /** Saves a card MercadoPago tokenized. */
    fun addCard(cardToken: String?, currency: String?, vendor: String): LiveData<Result<*>> {
        val retryTrigger = RetryTrigger()
        return save(retryTrigger.retryableFlow(
            SaveMercadoPagoCardSource(retryTrigger, repository, checkNotNull(cardToken), checkNotNull(currency), vendor)).asLiveData())
    }

    /** Saves a card whose fields Ingenico encrypted. */
    fun selectCard(encryptedCustomerInput: String?, currency: String?): LiveData<Result<*>> {
        val retryTrigger = RetryTrigger()
        return save(retryTrigger.retryableFlow(
            SaveIngenicoCardSource(retryTrigger, repository, checkNotNull(encryptedCustomerInput), checkNotNull(currency))).asLiveData())
    }

    @Suppress("UNCHECKED_CAST")
    private fun save(result: LiveData<Result<*>>): LiveData<Result<*>> {
        cardsHolder.observeSource(result as LiveData<Result<Any?>>)
        return result
    }
}
