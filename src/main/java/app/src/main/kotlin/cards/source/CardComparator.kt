/*
 * The pinned flag decides first; otherwise b is compared with a, so unpinned cards updated at 9
 * and 5 sort as 9 then 5.
 */
package cards.source

import com.braze.models.cards.Card

/**
 * Order of the content cards (SortedCardSource): pinned cards first, then the most recently
 * updated.
 */
object CardComparator : Comparator<Card> {
    override fun compare(a: Card, b: Card): Int = when {
        a.isPinned != b.isPinned -> if (a.isPinned) -1 else 1
        else -> b.updated.compareTo(a.updated)
    }
}
