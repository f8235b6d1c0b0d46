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

/**
 * Cold flow that cancels one delivery with the given reason. Each collection sends the cancel
 * request again.
 */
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
        collector.emit(Result.Loading(data = null, networkPolicy = networkPolicy))
        val response = try {
            repository.api.cancelDelivery(
                id = deliveryId,
                sessionToken = repository.sessionProvider.accessToken()!!,
                reasonCode = reasonCode,
                comment = reasonText,
                cancelledBy = cancelledBy,
                notes = notes,
            )
        } catch (e: UnauthorizedException) {
            // An UnauthorizedException from the api call becomes a 401 UNAUTHORIZED response. The
            // collector then receives Unauthorized instead of a thrown error.
            ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val delivery = response.data as Delivery
                // Both writes finish before Success is emitted. Anything reacting to Success
                // already finds the delivery stored and null saved under
                // ACTIVE_GROCERIES_DELIVERY, the key observeActiveGroceriesDelivery reads.
                repository.database.deliveryDao().save(delivery)
                repository.database.customerDeliveryDao().save(CustomerDeliveryType.ACTIVE_GROCERIES_DELIVERY, null)
                collector.emit(
                    Result.Success(
                        data = delivery,
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
            // Only the response body is passed on here, and nothing is written locally.
            ResultStatus.CLIENT_ERROR, ResultStatus.SERVER_ERROR -> {
                collector.emit(
                    Result.Error(
                        data = null,
                        errorMessage = response.body,
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
            ResultStatus.UNAUTHORIZED -> {
                collector.emit(
                    Result.Unauthorized(
                        data = null,
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
            ResultStatus.OFFLINE -> {
                collector.emit(
                    Result.Offline(
                        debugUrl = response.debugUrl,
                        networkPolicy = networkPolicy
                    )
                )
            }
        }
    }
}
