/*
 * Fetches one delivery by the id in this work's input data and, on a successful response with a
 * body, saves it through the repository's delivery DAO. All of it runs on the IO dispatcher.
 */
package com.calsalia.cocacolaswarm.buy.repos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.delivery.sync.DeliveryRepository

class DeliveryUpdaterWorker(
    appContext: Context,
    params: WorkerParameters,
    val repository: DeliveryRepository
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing id throws here and fails the work before any network call is made.
        val deliveryId = checkNotNull(inputData.getString("worker_delivery_id"))
        val result = repository.api.findDelivery(deliveryId)
        val data = result.data
        if (result.isSuccess() && data != null) {
            repository.database.deliveryDao().save(data)
        }
        // Success is reported whether or not anything was saved, so WorkManager does not retry
        // this work.
        Result.success()
    }
}
