/*
 * Wraps each value from an upstream flow in a Result.Offline that also carries the stored
 * response's debugUrl and retry trigger, then re-emits it to an untyped downstream collector.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class BrandBoundCollector2<T>(
    downstream: FlowCollector<Any>, resource: ApiResponse<*>,
    fetchCallback: RetryTrigger
) :
    FlowCollector<T> {
    private val downstream: FlowCollector<Any>
    private val resource: ApiResponse<*>
    private val fetchCallback: RetryTrigger

    init {
        this.downstream = downstream
        this.resource = resource
        this.fetchCallback = fetchCallback
    }

    /**
     * The value passes through unchanged; only debugUrl, not the body, is taken from resource.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            Result.Offline<T>(
                value,
                resource.debugUrl,
                fetchCallback
            )
        )
    }
}
