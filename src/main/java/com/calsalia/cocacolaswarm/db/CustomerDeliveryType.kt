package com.calsalia.cocacolaswarm.db

/**
 * Enum representing the type of customer delivery.
 * */
enum class CustomerDeliveryType {
    /**
     * The delivery that is currently in progress.
     */
    ACTIVE_GROCERIES_DELIVERY,
    /**
     * The most recent delivery.
     */
    LAST_GROCERIES_DELIVERY
}
