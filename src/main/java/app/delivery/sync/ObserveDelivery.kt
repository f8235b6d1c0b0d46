/*
 * Streams one delivery as results: an immediate Loading, the stored copy, then a network lookup
 * whose status decides whether the stored row keeps being observed or a single terminal result
 * ends the flow.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * Cold flow behind observeDelivery: the stored delivery first, then findDeliveryById; the stored row
 * is then followed, as Success after a fetch that was saved, as Offline without a connection.
 */
internal class ObserveDelivery(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val lookupId: String
) : Flow<Result<Delivery>> {
    override suspend fun collect(collector: FlowCollector<Result<Delivery>>) {
        collector.emit(Result.Loading(null, networkPolicy))
        // The lookup uses lookupId but the database is keyed by deliveryId; firstOrNull yields
        // null when the stored flow gives no value.
        val cached = repository.database.deliveryDao().load(deliveryId).firstOrNull()
        collector.emit(Result.Loading(cached, networkPolicy))
        // Only UnauthorizedException is turned into a 401 UNAUTHORIZED response; any other
        // exception ends the flow with that exception.
        val response: ApiResponse<Delivery?> = try {
            repository.api.findDelivery(lookupId)
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                response.data?.let { repository.database.deliveryDao().save(it) }
                // This collect returns only when the DAO flow ends, so the result flow stays open
                // for as long as the stored row is observed.
                repository.database.deliveryDao().load(deliveryId)
                    .collect(DeliveryResultCollector(collector, response, networkPolicy))
            }
            ResultStatus.OFFLINE -> repository.database.deliveryDao().load(deliveryId)
                .collect(DeliveryFlowCollector(collector, response, networkPolicy))
            ResultStatus.UNAUTHORIZED -> collector.emit(Result.Unauthorized(response.debugUrl, networkPolicy))
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING ->
                collector.emit(Result.Error(cached, response.body, response.debugUrl, networkPolicy))
        }
    }
}
