/*
 * Holds the CardTokenSource that the token coroutines reach through gateway.
 */
package app.mp.cardtoken

class CardTokenRepository(
    val gateway: CardTokenSource,
)
