package app.delivery.sync

import location.ServiceHolder

/**
 * Holds only a ServiceHolder, which ConfigFlowSupplier passes to DeliveryPagingSourceFactory.
 */
class AddressGeocoder(
        val service: ServiceHolder
)
