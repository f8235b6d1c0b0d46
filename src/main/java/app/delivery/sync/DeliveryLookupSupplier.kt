/*
 * Each invocation supplies a new ObserveDelivery flow and forwards the retry trigger, the
 * repository and both ids unchanged. Unlike the other factories, it adds no flowOn here.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.Delivery
import kotlinx.coroutines.flow.Flow

internal class DeliveryLookupSupplier constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val lookupId: String
) : () -> Flow<Result<Delivery>> {
    override fun invoke(): Flow<Result<Delivery>> {
        return ObserveDelivery(networkPolicy, repository, deliveryId, lookupId)
    }
}
