/*
 * Holds all the inputs for placing an order. When invoked, it hands them to PlaceOrderContinuation
 * and returns a cold flow of that order's result states.
 */
package app.delivery.sync

import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.graphql.DateInput
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfirmOrderRequest(
        private val scope: RetryTrigger,
        private val repo: DeliveryRepository,
        private val cartId: String,
        private val shippingAddress: SelectedAddress,
        private val notes: String,
        private val items: Map<String, Int>,
        private val slotId: String,
        private val deliveryDate: DateInput?,
        private val tip: Float?,
        private val selectedAddress: SelectedAddress
): () -> Any?{
    override fun invoke(): Any? {
        val block = PlaceOrderContinuation(
                this.scope,
                this.repo,
                this.cartId,
                this.shippingAddress,
                this.notes,
                this.items,
                this.slotId,
                this.deliveryDate,
                this.tip,
                this.selectedAddress
        )
        // The declared return type is Any?, so callers must cast it to a flow of Result of
        // PlaceOrderWithPaymentAgainstDeliveryResult. Nothing runs until the flow is collected,
        // and each collection places the order again.
        return flow(block).flowOn(Dispatchers.IO)

    }
}
