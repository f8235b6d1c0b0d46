/*
 * Each invocation builds a fresh CancelDeliveryFlow from the same seven stored arguments. A caller
 * that invokes it again therefore gets a new cancel request, not a replay of the old one.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class CancelDeliveryFlowFactory constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val reasonCode: String,
    private val reasonText: String,
    private val cancelledBy: String,
    private val notes: String
) : () -> Flow<Result<Delivery>> {
    override fun invoke(): Flow<Result<Delivery>> {
        // flowOn moves the request and the database writes onto Dispatchers.IO, while the
        // collector keeps its own context.
        return CancelDeliveryFlow(
            networkPolicy,
            repository,
            deliveryId,
            reasonCode,
            reasonText,
            cancelledBy,
            notes
        ).flowOn(Dispatchers.IO)
    }
}
