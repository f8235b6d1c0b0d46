/*
 * Fetches the current Firebase messaging token, registers it for Appboy push on every run, and
 * keeps the stored token and backend in step when it changes. A changed token is saved with
 * updated_pn reset to false, then sent to the customer API only if the session is authorized, and
 * updated_pn turns true only after that call succeeds. The outcome is recorded under
 * instance_id_task: task_successful on success, or the Firebase error message on failure.
 */
package com.calsalia.cocacolaswarm.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.appboy.Appboy
import com.google.firebase.FirebaseException
import com.google.firebase.messaging.FirebaseMessaging
import analytics.events.AnalyticsTracker
import util.savePreference
import app.login.data.CustomerApi
import app.restriction.SessionCredentialsRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class RegisterAppBoyWorker(
    private val appContext: Context,
    params: WorkerParameters,
    private val sharedPrefs: SharedPreferences,
    private val wabiWSManager: SessionCredentialsRefresher,
    private val dataSource: CustomerApi,
    private val analyticsHelper: AnalyticsTracker
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val token = FirebaseMessaging.getInstance().token
            val instanceIdResult = token.await()
            Appboy.getInstance(appContext).registerAppboyPushMessages(instanceIdResult)
            // With no stored token yet, the fetched token differs and is saved.
            val oldToken = sharedPrefs.getString("fcm_token", null);
            if (instanceIdResult != oldToken) {
                sharedPrefs.edit {
                    putString("fcm_token", instanceIdResult)
                    putBoolean("updated_pn", false)
                }
                // Because updated_pn was reset first, an unauthorized session or a failed upload
                // leaves it false.
                if (wabiWSManager.isAuthorized()) {
                    val response = dataSource.refreshCustomerPushToken(instanceIdResult)
                    if (response.isSuccess()) {
                        sharedPrefs.edit().putBoolean("updated_pn", true).apply()
                    }
                    analyticsHelper.logCampaign("RegisterWorker: ${response.isSuccess()} url: ${response.debugUrl}")
                }
            }
            savePreference(appContext, "instance_id_task", "task_successful", false)
            Result.success()
        } catch (e: FirebaseException) {
            val message = e.message ?: "no_message"
            savePreference(appContext, "instance_id_task", message, false)
            Result.failure()
        }
    }
}
