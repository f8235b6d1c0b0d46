/*
 * Contract for changing per-pack cart counts, checking the limit, clearing and orderability.
 */
package app.browse.observers

import analytics.events.AnalyticsEvent

interface PackCart {
    fun update(id: String, removeAll: Boolean, event: AnalyticsEvent?)
    fun add(id: String, event: AnalyticsEvent?)
    fun canAdd(id: String): Boolean
    fun reset()
    fun isOrderable(): Boolean
}
