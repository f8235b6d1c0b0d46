package app.delivery.sync

/**
 * Holds only the address-types service, which ConfigFlowSupplier passes to AddressTypeFetcher.
 */
class AddressGeocoder(
        val service: DeliverySyncApi
)
