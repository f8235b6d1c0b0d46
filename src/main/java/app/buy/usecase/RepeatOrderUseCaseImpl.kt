/*
 * Combines the customer from live data with the location flow and, for each pair whose address is
 * non-null, starts a retryable flow that RepeatOrderFlowFactory builds for the given delivery id.
 * Only the customer's dateBirth and the address are passed on, together with a new RetryTrigger
 * for each pair. A pair with a null address yields an empty flow, so nothing is emitted for it.
 * The returned flow is cold, so nothing runs until it is collected.
 */
package app.buy.usecase

import androidx.lifecycle.asFlow
import app.browse.flow.LocationRepository
import app.delivery.sync.DeliveryRepository
import app.delivery.sync.RepeatOrderFlowFactory
import app.net.Result
import app.net.RetryTrigger
import app.restriction.CustomerLiveData
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

class RepeatOrderUseCaseImpl(
    private val deliveryRepository: DeliveryRepository,
    private val addressProvider: LocationRepository,
    private val customerLiveData: CustomerLiveData
) : RepeatOrderUseCase {

    override fun invoke(deliveryId: String): Flow<Result<RepeatOrderResult>> {
        val customerFlow = customerLiveData.asFlow()
        val addressFlow = addressProvider.getLocationFlow()

        // combine waits until both sources have emitted once, then emits again whenever either one
        // emits; all of the customer except dateBirth is dropped here.
        val flow = combine(customerFlow, addressFlow) { userInfo, address ->
            userInfo.dateBirth to address
        }
            .flatMapLatest { (birthDate, address) ->
                // Nothing is repeated until an address has been selected
                if (address != null) {
                    // A new trigger per pair; the same instance is given to the factory and used
                    // to wrap it, so the two refer to one trigger.
                    val fetcher = RetryTrigger()
                    // flatMapLatest cancels the current repeat flow as soon as a later pair
                    // arrives.
                    fetcher.retryableFlow(
                        RepeatOrderFlowFactory(
                            fetcher, deliveryRepository, deliveryId, address, birthDate
                        )
                    )
                } else {
                    // An empty flow completes at once without emitting, while combine keeps
                    // listening for the next customer or address.
                    emptyFlow()
                }
            }
        return flow
    }
}
