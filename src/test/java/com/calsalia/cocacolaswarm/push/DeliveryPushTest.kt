/*
 * Feeds a data push straight into SwarmMessagingService's onMessageReceived under Robolectric,
 * with no screen started. It then checks three things the service left behind: the notifications
 * held by the NotificationManager shadow, the intent inside the notification's content
 * PendingIntent, and the WorkManager jobs tagged with the DeliveryUpdaterWorker class name.
 */
package com.calsalia.cocacolaswarm.push

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.calsalia.cocacolaswarm.buy.repos.DeliveryUpdaterWorker
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A delivery push with the detail screen closed: the delivery is refreshed and a notification opens it. */
@RunWith(RobolectricTestRunner::class)
class DeliveryPushTest {
    @Test
    fun deliveryPushWithTheDetailClosedPostsANotificationThatOpensIt() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // create() runs the service's onCreate, so it is set up before the message arrives.
        val service = Robolectric.buildService(SwarmMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("type", "ACCEPTED_DELIVERY")
            .addData("delivery", """{"id":"d42"}""").build())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        // The PendingIntent shadow gives back the intent it wraps. Its component and "delivery_id"
        // extra must carry "d42", the id in the push's JSON.
        val opened = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(DeliveryDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("d42", opened.getStringExtra("delivery_id"))
        // get() blocks until WorkManager answers, so the check sees the enqueued refresh.
        val refresh = WorkManager.getInstance(app).getWorkInfosByTag(DeliveryUpdaterWorker::class.java.name).get()
        assertTrue(refresh.isNotEmpty())
    }
}
