/*
 * Asks the delivery API to dismiss the delivery named in the work input, and succeeds only on a
 * confirmed reply.
 */
package com.calsalia.cocacolaswarm.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.delivery.sync.DeliveryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DismissDeliveryWorker(
    appContext: Context,
    params: WorkerParameters,
    private val repository: DeliveryRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing delivery_id throws IllegalStateException instead of returning a result.
        val id = checkNotNull(inputData.getString("delivery_id"))
        // Only a data value of exactly true succeeds; false or null fail.
        when (repository.api.dismissRateDelivery(id).data) {
            true -> Result.success()
            else -> Result.failure()
        }
    }
}
