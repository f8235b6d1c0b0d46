/*
 * Reads a delivery id from this work's input data and passes it to the order simulator on the IO
 * dispatcher, reporting success once simulate returns.
 */
package com.calsalia.cocacolaswarm.buy.repos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import restaurant.repo.OrderSimulator

class RestaurantDeliveryUpdaterWorker(
    appContext: Context,
    params: WorkerParameters,
    val repository: OrderSimulator
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Uses the same input key as the delivery updater, so a request built for one worker
        // carries the id the other expects.
        val deliveryId = checkNotNull(inputData.getString("worker_delivery_id"))
        repository.simulate(deliveryId)
        Result.success()
    }
}
