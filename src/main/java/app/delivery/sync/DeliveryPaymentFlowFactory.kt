/*
 * Builds a cold flow that runs a new DeliveryPaymentFetcher for each collection. The fetcher emits
 * its Loading, cached and outcome results through this builder's own collector.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DeliveryPaymentFlowFactory(
    private val policy: RetryTrigger,
    private val dataSources: DeliveryRepository,
    private val deliveryId: String
) {
    /**
     * flowOn runs the database and network calls on Dispatchers.IO.
     */
    operator fun invoke() = flow<Result<Any?>> {
        DeliveryPaymentFetcher(
            policy = policy,
            dataSources = dataSources,
            deliveryId = deliveryId
        )(this)
    }.flowOn(Dispatchers.IO)
}
