/*
 * Bundles the card API with the session manager that supplies the user id for card calls.
 */
package app.soltefen.cards

import app.auth.session.AuthSessionManager
import app.cards.CardRepository

class CardsRepository(
    val api: CardRepository,
    val tokenStore: AuthSessionManager
)
