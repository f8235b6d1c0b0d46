/*
 * Declares the calls for recording user id, user properties, events, purchases, screens,
 * coordinates and campaigns.
 */
package analytics.events

interface AnalyticsTracker {
    fun setUserId2(userId: String?)
    fun setUserProperties(event: RestaurantPurchaseEvent)
    fun logEvent(event: AnalyticsEvent)
    fun logPurchase(data: PurchaseEvent)
    fun logScreen(name: String)
    fun logCoordinates(latitude: Double, longitude: Double)
    fun logCampaign(campaign: String)
}
