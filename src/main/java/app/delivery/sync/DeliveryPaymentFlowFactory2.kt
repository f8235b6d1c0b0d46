/*
 * Each invocation creates a new DeliveryPaymentFlow and uses flowOn to run its request on
 * Dispatchers.IO. Every call therefore yields a separate payment request.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.buy.vo.PendingPayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DeliveryPaymentFlowFactory2 constructor(
    private val networkPolicy: RetryTrigger,
    private val repository: DeliveryRepository,
    private val deliveryId: String
) : () -> Flow<Result<PendingPayment>> {
    override fun invoke(): Flow<Result<PendingPayment>> {
        return DeliveryPaymentFlow(networkPolicy, repository, deliveryId).flowOn(Dispatchers.IO)
    }
}
