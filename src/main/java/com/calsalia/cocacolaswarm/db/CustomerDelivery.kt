package com.calsalia.cocacolaswarm.db

/**
 * Represents the delivery of a customer, including delivery type and ID.
 *
 * @property type  type delivery.
 * @property id the id of delivery.
 * */
data class CustomerDelivery(
    val type: CustomerDeliveryType,
    val id: String?
)
