/*
 * Emits Loading and then maps the status of the service response to exactly one matching result,
 * so a collector always sees two values unless the service call throws.
 */
package app.delivery.sync

import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.AddressType
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the address-types flow that ConfigFlowSupplier builds: Loading, then one terminal
 * result of the service's query.
 */
class AddressTypeFetcher(
    private val policy: RetryTrigger,
    private val repository: AddressGeocoder
) : suspend (FlowCollector<Result<List<AddressType>?>>) -> Unit {
    /**
     * Implemented as a suspend function type, so an instance can be invoked with any collector of
     * address-type results.
     */
    override suspend fun invoke(collector: FlowCollector<Result<List<AddressType>?>>) {
        collector.emit(Result.Loading(null, policy))
        val response = repository.service.getAddressTypes()
        when (response.status) {
            ResultStatus.SUCCESS -> collector.emit(Result.Success(response.data, response.debugUrl, policy))
            // Both failure kinds become the same Error, which carries no data and the response
            // body.
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING ->
                collector.emit(Result.Error(null, response.body, response.debugUrl, policy))
            ResultStatus.UNAUTHORIZED -> collector.emit(Result.Unauthorized(response.debugUrl, policy))
            ResultStatus.OFFLINE -> collector.emit(Result.Offline(null, response.debugUrl, policy))
        }
    }
}
