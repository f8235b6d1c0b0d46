// Test helpers shared by the tests.
package testing

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import analytics.events.PurchaseEvent
import analytics.events.RestaurantPurchaseEvent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/** Observes until a value passes [until], idling the main looper; fails after 20 s. */
fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    observeForever(observer)
    try {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (until(it)) return it }
            check(System.currentTimeMillis() < deadline) { "no such value; last was $last" }
            Thread.sleep(20)
        }
    } finally {
        removeObserver(observer)
    }
}

/** The program's tracker uploads to analytics services; none is reached here. */
object NoAnalytics : AnalyticsTracker {
    override fun setUserId2(userId: String?) {}
    override fun setUserProperties(event: RestaurantPurchaseEvent) {}
    override fun logEvent(event: AnalyticsEvent) {}
    override fun logPurchase(data: PurchaseEvent) {}
    override fun logScreen(name: String) {}
    override fun logCoordinates(latitude: Double, longitude: Double) {}
    override fun logCampaign(campaign: String) {}
}

/** Idles the main looper until [done] holds; fails after 20 s. For screens that wait on the backend replacement. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < deadline) { "condition not met in 20 s" }
        Thread.sleep(20)
    }
}

/**
 * [waitUntil] for screens that animate without end (the home's loading placeholder): with
 * `ShadowChoreographer.setPostFrameCallbackDelay(16)` set before launch, each step runs one frame.
 */
fun waitFrames(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        check(System.currentTimeMillis() < deadline) { "condition not met in 20 s" }
    }
}
