/*
 * Edits the per-pack item counts held in GroceriesCartViewModel2, logging any event that is passed
 * in before the edit. Each edit builds a new itemCounts map and writes it only when it differs
 * from the current one. A write also resets missingItems to (null, false), so edits that change
 * nothing leave both LiveData untouched.
 */
package app.browse.observers

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.restriction.GroceriesCartViewModel2

class PackCartController(
    private val repository: GroceriesCartViewModel2,
    private val tracker: AnalyticsTracker
) : PackCart {

    override fun update(id: String, removeAll: Boolean, event: AnalyticsEvent?) {
        if (event != null) tracker.logEvent(event)
        if (removeAll) {
            event?.let { tracker.logEvent(it) }
            val counts = (repository.itemCounts.value ?: emptyMap()) - id
            if (counts != repository.itemCounts.value) {
                repository.itemCounts.value = counts
                repository.missingItems.value = Pair(null, false)
            }
        } else {
            val current = repository.itemCounts.value ?: emptyMap()
            // Decrement example: count 3 becomes 2 and is stored; count 1 becomes 0 and the id is
            // dropped; an absent id gives 0, so the map is unchanged and nothing is written.
            val count = current[id]?.let { it - 1 } ?: 0
            val counts = if (count < 1) current - id else current + (id to count)
            if (counts != repository.itemCounts.value) {
                repository.itemCounts.value = counts
                repository.missingItems.value = Pair(null, false)
            }
        }
    }

    override fun add(id: String, event: AnalyticsEvent?) {
        if (event != null) tracker.logEvent(event)
        var counts = repository.itemCounts.value ?: emptyMap()
        val count = (counts[id] ?: 0) + 1
        // At the limit the add is ignored: with maxItems 5 and count 5, count becomes 6, the map
        // stays the same, and nothing is written.
        if (count <= repository.maxItems) counts = counts + (id to count)
        if (counts != repository.itemCounts.value) {
            repository.itemCounts.value = counts
            repository.missingItems.value = Pair(null, false)
        }
    }

    override fun canAdd(id: String): Boolean {
        // Reads cartItemsNext instead of itemCounts, so it reflects whatever that LiveData last
        // held.
        val item = repository.cartItemsNext.value?.firstOrNull { it.pack.id == id }
        val count = item?.count ?: 0
        return count < repository.maxItems
    }

    override fun reset() {
        repository.clearCart()
    }

    override fun isOrderable(): Boolean = repository.isCartEmpty()
}
