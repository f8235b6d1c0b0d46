/*
 * Handles incoming push messages and token refreshes for delivery tracking. A data push that
 * neither the uninstall-tracking filter nor Braze takes is decoded into a PushDelivery. A
 * network-bound worker is then queued to refresh that delivery, restaurant or regular. If an open
 * detail screen answers a local broadcast, no notification is shown. Otherwise the push type picks
 * the text and a notification opens the matching detail screen. A new token is saved with the
 * "updated_pn" flag cleared, passed to AppsFlyer and Braze, and uploaded by
 * InstanceIDSubscriberWorker.
 */
package com.calsalia.cocacolaswarm.push

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.push.ServiceInjector
import com.braze.push.BrazeFirebaseMessagingService
import com.appboy.Appboy
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.repos.DeliveryUpdaterWorker
import com.calsalia.cocacolaswarm.buy.repos.RestaurantDeliveryUpdaterWorker
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity
import com.calsalia.cocacolaswarm.buy.vo.PushDelivery
import com.calsalia.wabi.shareddb.TimestampOutput
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject

@AndroidEntryPoint
class SwarmMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate() {
        // Hilt's service injection: the service component fills the fields before any callback.
        (ServiceComponentManager(this).generatedComponent() as ServiceInjector).inject(this)
        super.onCreate()
    }

    /**
     * The first filter drops messages carrying the uninstall-tracking key. The second filter then
     * hands the message to Braze and keeps the data only if Braze did not handle it. Because the
     * second takeIf is not a safe call, the Braze check runs even when the first filter already
     * gave null.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage
                .takeIf { !it.data.containsKey("af-uinstall-tracking") }
                ?.data
                .takeIf {
                    !BrazeFirebaseMessagingService.handleBrazeRemoteMessage(application, remoteMessage)
                }
        if (data?.isNotEmpty() == true) {
            val pushType = data["type"]
            val deliveryString = data["delivery"]
            val restaurantDeliveryString = data["restaurantDelivery"]
            // The branch is chosen by the type string, not by which payload key is present:
            // "RESTAURANT_DELIVERY_PREPARING" goes to the restaurant branch, and
            // "DELIVERED_DELIVERY" goes to the regular one.
            val isRestaurantDelivery = pushType?.contains("RESTAURANT") == true
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            // Pushes with neither delivery payload do nothing beyond the Braze and filter handling
            // above.
            if (deliveryString != null || restaurantDeliveryString != null) {
                val delivery: PushDelivery
                var title: String? = null
                val message: String?
                var messageIntent: Intent? = null
                if (isRestaurantDelivery) {
                    // The "delivery" key wins when both keys are present; "restaurantDelivery" is
                    // used only when "delivery" is absent.
                    delivery = Gson().fromJson(deliveryString ?: restaurantDeliveryString, PushDelivery::class.java)
                    // The worker gets the delivery id under "worker_delivery_id" and runs only
                    // once a network connection is available.
                    val restaurantDelivery = workDataOf("worker_delivery_id" to delivery.id)
                    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    val deliveryRequest = OneTimeWorkRequestBuilder<RestaurantDeliveryUpdaterWorker>()
                            .setInputData(restaurantDelivery)
                            .setConstraints(constraints)
                            .build()
                    workManager.enqueue(deliveryRequest)
                    // sendBroadcast returns true when some receiver is registered for this action.
                    // That case is taken to mean the detail screen is open, so no notification is
                    // built.
                    if (localBroadcastManager.sendBroadcast(Intent("RestaurantDeliveryDetailActivity"))) {
                        message = null
                    } else {
                        // Unknown types give a null message. The intent below is still created, so
                        // a notification without text is shown.
                        message = when (pushType) {
                            "RESTAURANT_DELIVERY_CREATED" -> {
                                getString(R.string.push_restaurant_received_delivery)
                            }
                            "RESTAURANT_DELIVERY_PREPARING" -> {
                                getString(R.string.push_restaurant_preparing)
                            }
                            "RESTAURANT_DELIVERY_IN_TRANSIT" -> {
                                getString(R.string.push_restaurant_in_transit)
                            }
                            "RESTAURANT_DELIVERY_DELIVERED" -> {
                                getString(R.string.push_restaurant_delivered)
                            }
                            "RESTAURANT_DELIVERY_ESTIMATE_UPDATE" -> {
                                // Estimate types need an estimatedTime; without one the message is
                                // null. The time is formatted through TimestampOutput before being
                                // inserted into the string.
                                delivery.estimatedTime?.let {
                                    getString(R.string.push_restaurant_estimate_update, TimestampOutput(it).formattedTime)
                                }
                            }
                            "RESTAURANT_DELIVERY_PREPARING_WITH_ESTIMATE" -> {
                                delivery.estimatedTime?.let {
                                    getString(R.string.push_restaurant_preparing_with_estimate, TimestampOutput(it).formattedTime)
                                }
                            }
                            "RESTAURANT_DELIVERY_EXPIRED" -> {
                                getString(R.string.push_restaurant_expired)
                            }
                            "RESTAURANT_DELIVERY_CANCELLED_OPERATOR" -> {
                                getString(R.string.push_restaurant_operator_cancelled)
                            }
                            "RESTAURANT_DELIVERY_CANCELLED_RESTAURANT" -> {
                                getString(R.string.push_restaurant_cancelled)
                            }
                            else -> {
                                null
                            }
                        }

                        // The restaurant screen reads the id from "extra_delivery_id", while the
                        // regular screen below uses "delivery_id".
                        messageIntent = Intent(this, RestaurantDeliveryDetailActivity::class.java)
                        messageIntent.putExtra("extra_delivery_id", delivery.id)
                        messageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else {
                    // Regular deliveries read only the "delivery" key, even if
                    // "restaurantDelivery" is present.
                    delivery = Gson().fromJson(deliveryString, PushDelivery::class.java)
                    // The campaign log records an empty type when the push has none.
                    analyticsHelper.logCampaign("type: ${pushType ?: ""}")
                    val deliveryParams = workDataOf("worker_delivery_id" to delivery.id)
                    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    val deliveryRequest = OneTimeWorkRequestBuilder<DeliveryUpdaterWorker>()
                            .setInputData(deliveryParams)
                            .setConstraints(constraints)
                            .build()
                    workManager.enqueue(deliveryRequest)
                    // Two types also send a named analytics event. This happens even when the
                    // detail screen is open, because it runs before the broadcast check.
                    if (pushType == "NO_CARRIERS_DELIVERY") {
                            analyticsHelper.logEvent(
                                    AnalyticsEvent(
                                            firebaseName = "YourOrderNoCarrier",
                                            facebookName = "YourOrderNoCarrier",
                                            appboyName = "YourOrderNoCarrier"
                                    )
                            )
                    } else if (pushType == "CANCELLED_DELIVERY") {
                            analyticsHelper.logEvent(
                                    AnalyticsEvent(
                                            firebaseName = "YourOrderCarrierCancelled",
                                            facebookName = "YourOrderCarrierCancelled",
                                            appboyName = "YourOrderCarrierCancelled"
                                    )
                            )
                    }
                    if (localBroadcastManager.sendBroadcast(Intent("DeliveryDetailActivity"))) {
                        message = null
                    } else {

                        // Some types set a title as well as the message. The two estimate types
                        // set only a message, and only when estimatedTime is present.
                        message = when (pushType) {
                            "ESTIMATED_DELIVERED_AT" -> {
                                delivery.estimatedTime?.let {
                                    getString(R.string.estimated_delivered_at, TimestampOutput(it).formattedTime)
                                }
                            }
                            "DELIVERY_DELAYED" -> {
                                delivery.estimatedTime?.let {
                                    getString(R.string.delivery_delayed, TimestampOutput(it).formattedTime)
                                }
                            }
                            "DELIVERED_DELIVERY" -> {
                                title = getString(R.string.store_confirm_delivered)
                                getString(R.string.please_rate_delivery)
                            }
                            "PREPARED_DELIVERY" -> {
                                title = getString(R.string.push_carrier_prepared_delivery_title)
                                getString(R.string.push_carrier_prepared_delivery_message)
                            }
                            "CANCELLED_DELIVERY" -> {
                                title = getString(R.string.carrier_cancel_delivery_title)
                                getString(R.string.carrier_cancel_delivery_explain)
                            }
                            "ACCEPTED_DELIVERY" -> {
                                title = getString(R.string.push_carrier_accepted_title)
                                getString(R.string.push_carrier_accepted_message)

                            }
                            "NO_CARRIERS_DELIVERY" -> {
                                title = getString(R.string.push_no_carriers_title)
                                getString(R.string.push_no_carriers_message)
                            }
                            else -> {
                                null
                            }
                        }
                        // Unlike the restaurant branch, an unknown type with no title and no
                        // message creates no intent, so no notification is shown.
                        if (title != null || message != null) {
                            messageIntent = Intent(this, DeliveryDetailActivity::class.java)
                            messageIntent.putExtra("delivery_id", delivery.id)
                            messageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                }
                // A non-null intent is the single signal to post a notification; the code below
                // uses title and message from either branch.
                messageIntent?.run {
                    val notificationManager = NotificationManagerCompat.from(this@SwarmMessagingService)
                    // Notification channels exist only from API 26. The channel is created or
                    // updated on every notification, with the localized channel name as both its
                    // id and its label.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val color: Int = ContextCompat.getColor(this@SwarmMessagingService, R.color.white)
                        val cm = ContextCompat.getSystemService(this@SwarmMessagingService, NotificationManager::class.java)!!
                        val channel = NotificationChannel(getString(R.string.channel_name), getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT)
                        channel.importance = NotificationManager.IMPORTANCE_DEFAULT
                        channel.lightColor = color
                        channel.enableVibration(true)
                        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
                        cm.createNotificationChannel(channel)
                    }
                    // The builder's channel id must equal the id given to the channel above.
                    val builder = NotificationCompat.Builder(this@SwarmMessagingService, getString(R.string.channel_name))
                    // The back stack built from the activity's declared parent makes Back return
                    // into the app instead of leaving it.
                    val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(this@SwarmMessagingService).run {
                        addNextIntentWithParentStack(messageIntent)
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                        // replaces its extras, so the latest delivery id is the one opened.
                        // FLAG_IMMUTABLE is added from API 23.
                        getPendingIntent(0,
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                else
                                    PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                    builder.setContentIntent(resultPendingIntent)
                    builder.setAutoCancel(true)
                    builder.setSmallIcon(R.drawable.ic_notification)
                    // The big-text style shows the full message when the notification is expanded;
                    // content text is set only when a message exists.
                    builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    builder.setContentTitle(title)
                    message?.let {
                        builder.setContentText(it)
                    }
                    val notification = builder.build()
                    // A fixed id of 1 makes each new delivery notification replace the one already
                    // shown.
                    notificationManager.notify(1, notification)
                }

            }
        }
    }

    /**
     * Runs when Firebase issues a new token. It stores the token and hands it to the other
     * services and to the upload worker.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        sharedPreferences.edit().run {
            putString("fcm_token", refreshedToken)
            // Clearing the flag lets InstanceIDSubscriberWorker upload the new token instead of
            // skipping it as already sent.
            putBoolean("updated_pn", false)
            apply()
        }
        // The same token goes to AppsFlyer for uninstall tracking and to Braze for its own pushes.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, refreshedToken)
        Appboy.getInstance(this).registerAppboyPushMessages(refreshedToken)
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val updateSubscriberWorker = OneTimeWorkRequestBuilder<InstanceIDSubscriberWorker>()
                .setConstraints(constraints).build()
        // The worker reads the token from preferences, so it relies on apply() above having
        // updated the in-memory values first, which apply() does before returning.
        workManager.enqueue(updateSubscriberWorker)
        // The raw token is written into the campaign log.
        analyticsHelper.logCampaign("onTokenRefresh: $refreshedToken")
    }
}
