/*
 * Uploads the stored push token for the signed-in customer once per token, as a background job. It
 * reads the token from preferences only when the session refresher reports authorization. It sends
 * the token with the customer API and records success in the "updated_pn" flag. Exceptions ask
 * WorkManager to retry the job.
 */
package com.calsalia.cocacolaswarm.push

import analytics.events.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.login.data.CustomerApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.ApiResponse
import app.restriction.SessionCredentialsRefresher

class InstanceIDSubscriberWorker(
        appContext: Context, params: WorkerParameters,
        private val prefs: SharedPreferences,
        private val dataSource: CustomerApi,
        private val analyticsHelper: AnalyticsTracker,
        private val wabiWSManager: SessionCredentialsRefresher)
    : CoroutineWorker(appContext, params) {

    /**
     * Set on each run from preferences; it stays null when the session is not authorized.
     */
    var fcmToken: String? = null

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        fcmToken = if (wabiWSManager.isAuthorized())
            prefs.getString("fcm_token", null) else null
        var customerResponse: ApiResponse<Boolean?>? = null
        try {
            // Skips the upload when this token is already marked as sent or when no usable token
            // exists, for example when signed out.
            if (prefs.getBoolean("updated_pn", false) || fcmToken.isNullOrEmpty()) {
                return@withContext Result.success()
            }
            // Past the check a token is present and not yet uploaded.
            fcmToken?.let { customerResponse = dataSource.refreshCustomerPushToken(it) }
            // Only a successful response sets the flag. A failed response still ends in success
            // without retry, so the flag stays false and the next run of this worker tries again.
            customerResponse?.also { response ->
                if (response.isSuccess())
                    prefs.edit().putBoolean("updated_pn", true).apply()
            }
            analyticsHelper.logCampaign("InstanceIDSubscriber: ${customerResponse?.isSuccess()} url: ${customerResponse?.debugUrl}")
            Result.success()
        } catch (e: Exception) {
            // Exceptions from the request go to WorkManager's backoff instead of failing the job.
            Result.retry()
        }
    }
}
