/*
 * Hands paged deliveries to the adapter, suspending as long as submitData does.
 */
package app.ui2

import androidx.paging.PagingData
import com.calsalia.cocacolaswarm.db.DeliveryPaged

suspend fun MyDeliveriesAdapter.collectPagedDeliveries(
  flowable: PagingData<DeliveryPaged>,
) {
  this.submitData(flowable)
}
