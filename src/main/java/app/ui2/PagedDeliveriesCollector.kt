package app.ui2

import com.calsalia.cocacolaswarm.db.DeliveryPaged

/**
 * Suspends for as long as the call on the adapter runs, so run it from a scope tied to the screen.
 */
suspend fun MyDeliveriesAdapter.collectPagedDeliveries(
  flowable: q4.o1_2<DeliveryPaged>,
) {
  this.f(flowable)
}
