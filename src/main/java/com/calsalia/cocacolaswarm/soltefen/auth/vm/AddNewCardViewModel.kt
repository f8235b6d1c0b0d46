package com.calsalia.cocacolaswarm.soltefen.auth.vm

import androidx.lifecycle.ViewModel
import app.cards.CardRepository
import app.observers.FormState

class AddNewCardViewModel(private val cardsRepository: CardRepository) : ViewModel() {

    private val cardsHolder = FormState()
    /**
     * Exposes the form state's result for observers; nothing in this class adds sources to it.
     */
    val addCardResult = cardsHolder.loadingState
}
