package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.flow

/**
 * Each collection of the returned flow starts a new DeliveryPaymentFetcher run, which emits
 * Loading first, then results.
 */
internal class DeliveryPaymentFlowFactory(
    private val policy: RetryTrigger,
    private val dataSources: DeliveryRepository,
    private val deliveryId: String
) {
    /**
     * No flowOn is applied here, so database and network calls run in the collector's context.
     */
    operator fun invoke() = flow<Result<Any?>> {
        DeliveryPaymentFetcher(
            policy = policy,
            dataSources = dataSources,
            deliveryId = deliveryId
        )(this)
    }
}
