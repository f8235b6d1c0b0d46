/*
 * Re-emits each upstream value downstream as a Result.Error that also carries the stored
 * response's body and debugUrl and the retry trigger.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class BrandPacksCollector<T>(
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
     * Each emit builds a new Result.Error, reusing the same stored resource and trigger for every
     * value.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            Result.Error<T>(
                value,
                resource.body,
                resource.debugUrl,
                fetchCallback
            )
        )
    }
}
