/*
 * Loads a customer's active restaurant deliveries, showing cached rows first and then refreshing
 * them remotely. Fetched deliveries get a paid flag, are written to two DAOs, and the stream then
 * forwards the local table instead of the network payload. Failures fall back to the cached table,
 * while an unauthorized response yields one result with no data.
 */
package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import com.calsalia.resto.db.RestaurantDeliveryMini
import com.calsalia.resto.vo.ActiveRestaurantDelivery
import com.calsalia.resto.vo.RestaurantDeliveryContainer
import com.calsalia.resto.RestaurantCustomerDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun RestaurantDeliveryRepository.getActiveDeliveries(
    userAddressId: String,
    retry: RetryTrigger
): Flow<Result<List<ActiveRestaurantDelivery>>> =
    flow {
        emit(Result.Loading(null, retry))

        // Only the current snapshot is taken, so this loading step does not wait on later table
        // changes.
        val cacheData = restaurantCustomerDeliveryDao.loadAll().first()
        emit(Result.Loading(cacheData, retry))
        val response =  try {
        val apiResponse = remoteSource.fetchDeliveries(userAddressId)
        val data = apiResponse.data as RestaurantDeliveryContainer?
        val ads = data?.deliveries?: emptyList<RestaurantDeliveryMini>()
        val userRestaurantDeliveries = ads.map{
            // Only deliveries waiting for payment have their payment status checked
            var isPaid = true
            val moneyRequestId = it.payment.moneyRequest
            // Payment is looked up only when a money request exists and the status is exactly
            // WAITING_FOR_PAYMENT; other deliveries stay paid without a call.
            if(moneyRequestId!= null && it.status == "WAITING_FOR_PAYMENT"){
                    val r = dispatcher.isMoneyRequestPaid(moneyRequestId)
                    // A null response or null data counts as paid.
                    isPaid = (r?.data as Boolean?)?: true
            }
            RestaurantCustomerDelivery(it.id,isPaid)
        }
            ApiResponse<Pair<List<RestaurantCustomerDelivery>,RestaurantDeliveryContainer?>>(
                apiResponse.body,
                Pair(userRestaurantDeliveries,apiResponse.data),
                200,
                apiResponse.debugUrl,
                apiResponse.status
            )}catch (e:UnauthorizedException){
        // Also reached when the payment lookup throws, so one unauthorized payment check discards
        // the whole fetch.
        ApiResponse<Pair<List<RestaurantCustomerDelivery>,RestaurantDeliveryContainer?>>("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
    }

        when (response.status) {
            ResultStatus.SUCCESS -> {
                val data = response.data as Pair<List<RestaurantCustomerDelivery>,RestaurantDeliveryContainer?>
                // Both writes finish before the table is read back, so the success results reflect
                // the fresh paid flags.
                restaurantCustomerDeliveryDao.saveActiveDeliveries(data.first)
                data.second?.deliveries?.let {
                    deliveryDao.save(it)
                }

                val localData = restaurantCustomerDeliveryDao.loadAll()
                // Each value of the table flow becomes a success result, so updates keep arriving
                // for as long as that flow emits.
                emitAll(localData.map { Result.Success(it, response.debugUrl, retry) })



            }
            ResultStatus.ERROR,
            ResultStatus.ERROR_PARSING -> {
                val cache = restaurantCustomerDeliveryDao.loadAll()
                emitAll(cache.map { Result.Error(it, response.body, response.debugUrl, retry) })
            }
            ResultStatus.OFFLINE -> {
                val cache = restaurantCustomerDeliveryDao.loadAll()
                emitAll(cache.map { Result.Offline(it, response.debugUrl, retry) })
            }
            ResultStatus.UNAUTHORIZED ->{
                emit(Result.Unauthorized(response.debugUrl, retry))
            }
        }
    }
