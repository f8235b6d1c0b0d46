/*
 * Adapts a collector of Result values so that every plain value emitted is wrapped as an offline
 * result tagged with the resource's debug URL and the retry trigger.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryFlowCollector<T>(
  private val upstream: FlowCollector<Result<T>>,
  private val resource: ApiResponse<*>,
  private val retryTrigger: RetryTrigger
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    upstream.emit(Result.Offline(value, resource.debugUrl, retryTrigger))
  }

}
