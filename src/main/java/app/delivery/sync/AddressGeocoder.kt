package app.delivery.sync

/**
 * Holds only a ServiceHolder, which ConfigFlowSupplier passes to DeliveryPagingSourceFactory.
 */
class AddressGeocoder(
        val service: ServiceHolder
)
