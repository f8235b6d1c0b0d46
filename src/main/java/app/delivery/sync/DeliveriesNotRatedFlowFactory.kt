/*
 * Wraps DeliveriesNotRatedFetcher in a cold flow: each collection builds a new fetcher that emits
 * through the flow's own collector, and flowOn moves that work onto Dispatchers.IO.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DeliveriesNotRatedFlowFactory(
    private val policy: RetryTrigger,
    private val dataSources: DeliveryRepository,
    private val deliveryId: String
) {
    operator fun invoke() = flow<Result<Any?>> {
        DeliveriesNotRatedFetcher(
            policy = policy,
            dataSources = dataSources,
            deliveryId = deliveryId
        )(this)
    }.flowOn(Dispatchers.IO)
}
