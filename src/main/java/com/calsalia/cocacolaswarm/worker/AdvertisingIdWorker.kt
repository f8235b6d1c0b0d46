/*
 * Reads the device advertising id off the main thread and stores it in shared preferences for
 * later reads. A found id, or a placeholder when the id is null, goes under advertising_id. Each
 * of the three handled failures writes its message under a separate error key and fails the work,
 * leaving any earlier stored id in place.
 */
package com.calsalia.cocacolaswarm.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class AdvertisingIdWorker(
    private val appContext: Context,
    params: WorkerParameters,
    private val prefs: SharedPreferences)
    : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val advertisingId = withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(appContext).id
            }
            // apply writes asynchronously, so success is returned without waiting for the write to
            // reach disk.
            prefs.edit().putString(
                "advertising_id", advertisingId
                    ?: "ID_NOT_FOUND:EMPTY_ADVERTISING_ID")
                .apply()
            Result.success()
        } catch (e: GooglePlayServicesNotAvailableException) {
            // A null exception message yields the text ID_NOT_FOUND:null.
            prefs.edit().putString(
                "advertising_id_error", "ID_NOT_FOUND:${e.message}")
                .apply()
            Result.failure()
        } catch (e: GooglePlayServicesRepairableException) {
            prefs.edit().putString(
                "advertising_id_error", "ID_NOT_FOUND:${e.message}")
                .apply()
            Result.failure()
        } catch (e: IOException) {
            prefs.edit().putString(
                "advertising_id_error", "ID_NOT_FOUND:${e.message}")
                .apply()
            Result.failure()
        }
    }
}
