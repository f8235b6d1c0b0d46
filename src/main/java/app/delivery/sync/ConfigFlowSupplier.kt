package app.delivery.sync

import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each call returns a new cold flow. Nothing runs until collection, and then the body runs on
 * Dispatchers.IO.
 */
class ConfigFlowSupplier(
        private val scope: RetryTrigger,
        private val serviceHolder: AddressGeocoder
): () -> Any? {
    override fun invoke(): Any? {

        return flow(
                DeliveryPagingSourceFactory(
                        scope,
                        this.serviceHolder
                )
        ).flowOn(Dispatchers.IO)
    }
}
