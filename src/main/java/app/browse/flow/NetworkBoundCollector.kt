/*
 * Forwards each value emitted into it to the upstream collector as a Success with no debug URL and
 * the given retry trigger.
 */
package app.browse.flow

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

class NetworkBoundCollector<T> internal constructor(
        private val upstream: FlowCollector<Result<T>>,
        private val resource: RetryTrigger
) : FlowCollector<T> {

    override suspend fun emit(it: T) = upstream.emit(Result.Success(it, null, resource))

}
