/*
 * Holds the rating inputs and, on each invoke, returns a new cold flow that runs
 * RateUserContinuation on the IO dispatcher. The return type is Any?, so callers cast it to a flow
 * of Result of RatingResponse, and the rating call runs only when that flow is collected.
 */
package app.delivery.sync

import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RateUserSupplier(
        private val scope: RetryTrigger,
        private val repo: DeliveryRepository,
        private val deliveryId: String,
        private val userId: String,
        private val score: Int,
        private val comment: String,
        private val token: String?
): () -> Any? {
    override  operator fun invoke(): Any? {
        val block = RateUserContinuation(
                scope = scope,
                repo = repo,
                deliveryId = deliveryId,
                userId = userId,
                score = score,
                comment = comment,
                token = token
        )
        return flow(block).flowOn(Dispatchers.IO)
    }
}
