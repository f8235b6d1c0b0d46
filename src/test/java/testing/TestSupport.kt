// Test helpers shared by the tests.
package testing

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import analytics.events.PurchaseEvent
import analytics.events.RestaurantPurchaseEvent
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.os.Bundle
import android.os.UserHandle
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import android.os.SystemClock
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.TextView
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.wabi.customer.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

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

/** [waitFrames], each frame drawing [screen] as a display would: the home's tab header (a MotionLayout) moves as it is drawn, and Robolectric draws nothing. */
fun waitDrawn(screen: Activity, done: () -> Boolean) {
    val canvas = Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888))
    waitFrames { screen.window.decorView.draw(canvas); done() }
}

/** A finger's tap at the middle of [view], down and up through its window; the view shows, with a size and any label. */
fun tap(view: View) {
    check(view.isShown && view.width > 0 && view.height > 0 && (view as? TextView)?.text?.isNotEmpty() != false) { "no finger reaches $view" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    tapAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
}

/** A finger's tap at ([x], [y]) of the window whose root is [root]. */
fun tapAt(root: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
}

/**
 * On a screen showing the card entry: types the card [number], continues to the gateway's card form once the number's
 * gateway is known, and fills the fields of these that the form has, but for the expiry.
 */
fun fillCardForm(activity: Activity, number: String) {
    activity.findViewById<EditText>(R.id.input_credit_card).setText(number)
    waitUntil { activity.findViewById<View>(R.id.btn_continue).isEnabled }
    activity.findViewById<View>(R.id.btn_continue).performClick()
    waitUntil { activity.findViewById<View>(R.id.input_cvv) != null }
    mapOf(R.id.input_card_number to number, R.id.input_cvv to "123", R.id.input_cardholder_name to "Ana Diaz",
        R.id.input_id_type to "DNI", R.id.input_id_number to "30111222", R.id.input_issuer to "Banco")
        .forEach { (id, text) -> activity.findViewById<EditText>(id)?.setText(text) }
}

/**
 * Robolectric records no activity that android.app.TaskStackBuilder starts (it goes past the recording instrumentation):
 * with this shadow its intents are started one by one, so shadowOf(app).nextStartedActivity sees them.
 */
@Implements(TaskStackBuilder::class)
class RecordingTaskStackBuilder {
    @field:RealObject
    private lateinit var builder: TaskStackBuilder

    @Implementation
    protected fun startActivities(options: Bundle?, userHandle: UserHandle?) {
        builder.intents.forEach { ApplicationProvider.getApplicationContext<Context>().startActivity(it) }
    }
}
