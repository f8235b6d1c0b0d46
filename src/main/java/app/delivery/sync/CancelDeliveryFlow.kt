/*
 * Cancels one delivery on the server and reports the outcome as a cold flow of Result values. Each
 * collection emits Loading, sends one cancel request through the repository's API, and emits one
 * Result chosen by the response status. On success it stores the returned Delivery and clears the
 * active groceries delivery key before emitting Success, so the database already holds the change
 * when the collector hears of it. If either save throws, no Success is emitted. Every emitted
 * Result carries the RetryTrigger given to the constructor.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.CustomerDeliveryType
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CancelDeliveryFlow constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val reasonCode: String,
    private val reasonText: String,
    private val cancelledBy: String,
    private val notes: String
) : Flow<Result<Delivery>> {
    override suspend fun collect(collector: FlowCollector<Result<Delivery>>) {
        collector.emit(Result.Loading(data = null, retry = networkPolicy))
        val response = try {
            // Every collection repeats this request. The !! throws NullPointerException when the
            // session has no customer id, and the catch below does not handle that exception.
            repository.api.cancelDelivery(
                deliveryId,
                repository.sessionProvider.getCustomerId()!!,
                reasonCode,
                reasonText,
                cancelledBy,
                notes,
            )
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // This cast throws if a SUCCESS response carries null data or data of another
                // type.
                val delivery = response.data as Delivery
                repository.database.deliveryDao().save(delivery)
                // Saving null under ACTIVE_GROCERIES_DELIVERY writes the same key that
                // observeActiveGroceriesDelivery in DeliveryRepository loads.
                repository.database.customerDeliveryDao().save(CustomerDeliveryType.ACTIVE_GROCERIES_DELIVERY, null)
                collector.emit(
                    Result.Success(
                        data = delivery,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                collector.emit(
                    Result.Error(
                        data = null,
                        message = response.body,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.UNAUTHORIZED -> {
                collector.emit(
                    Result.Unauthorized(
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
            ResultStatus.OFFLINE -> {
                collector.emit(
                    Result.Offline(
                        data = null,
                        debugUrl = response.debugUrl,
                        retry = networkPolicy
                    )
                )
            }
        }
    }
}
