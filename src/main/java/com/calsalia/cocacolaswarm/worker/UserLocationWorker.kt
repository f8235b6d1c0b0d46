/*
 * Background job that reads coordinates from its input data, builds a retryable price-list code
 * flow for them and stores the resulting code through LastPriceSaver. The saver reads this
 * worker's appContext to write the preference, so the worker passes itself in.
 */
package com.calsalia.cocacolaswarm.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calsalia.wabi.shareddb.Coordinates
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.browse.flow.CatalogRepository
import app.browse.flow.PriceListCodeFlowFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext
import app.net.RetryTrigger

@HiltWorker
class UserLocationWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    val categoriesRepository: CatalogRepository,
):CoroutineWorker(appContext, params){
    override suspend fun doWork(): Result {
        val lat = inputData.getDouble("location_latitude", 0.0)
        val lon = inputData.getDouble("location_longitud", 0.0)
        // A zero in either coordinate counts as missing input. For example, (0.0, 12.5) fails at
        // once without any request.
        if(lat == 0.0 || lon == 0.0){
            return Result.failure()
        }
        withContext(Dispatchers.IO) {
            val coordinates = Coordinates(lat, lon)
            val retryTrigger = RetryTrigger()
            val pricesFlows = retryTrigger.retryableFlow(PriceListCodeFlowFactory(retryTrigger, categoriesRepository, coordinates))
                .transformWhile { emit(it); it is app.net.Result.Loading }
            pricesFlows.collect(LastPriceSaver(this@UserLocationWorker))
        }
        // Success is returned even when the final result carried no code.
        return Result.success()
    }
}
