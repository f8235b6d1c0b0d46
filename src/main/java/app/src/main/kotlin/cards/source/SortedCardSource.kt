/*
 * Returns all cards of an update sorted by CardComparator. It holds no state, so writing to a
 * parcel stores nothing and reading one just creates a new instance.
 */
package cards.source

import android.os.Parcel
import android.os.Parcelable
import com.braze.events.ContentCardsUpdatedEvent as CardsUpdatedEvent
import com.braze.models.cards.Card

class SortedCardSource : CardSource {
    override fun cardsFor(event: CardsUpdatedEvent): List<Card> {
        // Copying into a new mutable list lets the sort run without touching the event's own list.
        val cards = event.allCards.toMutableList()
        cards.sortWith(CardComparator)
        return cards
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortedCardSource> {
            override fun createFromParcel(source: Parcel): SortedCardSource = SortedCardSource()
            override fun newArray(size: Int): Array<SortedCardSource?> = arrayOfNulls(size)
        }
    }
}
