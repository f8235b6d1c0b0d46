/*
 * Parcelable strategy that picks the cards to show from a Braze card update.
 */
package cards.source

import android.os.Parcelable
import com.braze.events.ContentCardsUpdatedEvent as CardsUpdatedEvent
import com.braze.models.cards.Card

interface CardSource : Parcelable {
    fun cardsFor(event: CardsUpdatedEvent): List<Card>
}
