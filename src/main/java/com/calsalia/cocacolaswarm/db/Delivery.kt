/*
 * Models one delivery order and builds the GraphQL selection set that fetches it. The companion's
 * fields(locale) lists the same fields as the constructor and hands nested types to their own
 * fields helpers with the same locale. asDeliveryMini narrows a loaded instance to a lighter
 * summary, and status stays a plain string to be compared with the companion constants.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.DeliveryPayment
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.Rating
import com.calsalia.wabi.shareddb.TimestampOutput

data class Delivery(
    val id: String,
    val status: String,
    val orderNumber: String,
    val carrier: AssignedCarrier?,
    val store2: StoreSnapshot?,
    val acceptedAt: TimestampOutput?,
    val preparedAt: TimestampOutput?,
    val deliveredAt: TimestampOutput?,
    val startAt: TimestampOutput,
    val total: Money,
    val retailPrice: Money,
    val rateEnabled: Boolean,
    val customerRating: Rating?,
    val carrierAssignmentTimeout: Int,
    val target: DeliveryTarget,
    val amountCustomerPayWith: Money?,
    val yopagoPaymentStatus: Boolean,
    val simulatedPreAssignmentTimeout: Int,
    val summary: List<OrderSummaryItem>,
    val packs: List<Item>,
    val availablePaymentMethods: List<DeliveryPaymentMethod>,
    val estimatedDeliveredAt: TimestampOutput?,
    val payment: DeliveryPayment
) {
    /**
     * Keeps the identity, status, carrier, store, timestamps, total and rating fields, but drops
     * orderNumber, retailPrice, target, line items and payment data, so callers needing those must
     * keep the full Delivery.
     */
    fun asDeliveryMini(): DeliveryMini {
        return DeliveryMini(
            id = id,
            status = status,
            carrier = carrier,
            store2 = store2,
            acceptedAt = acceptedAt,
            preparedAt = preparedAt,
            deliveredAt = deliveredAt,
            startAt = startAt,
            total = total,
            rateEnabled = rateEnabled,
            customerRating = customerRating
        )
    }

    companion object {
        /**
         * These are the values the string status field is compared against; the failed constant's
         * value is DELIVERY_FAILED, so compare against the constant, not its name.
         */
        const val STATUS_NO_CARRIERS = "NO_CARRIERS"
        const val STATUS_IN_TRANSIT = "IN_TRANSIT"
        const val STATUS_FAILED_DELIVERY = "DELIVERY_FAILED"
        const val STATUS_DELIVERED = "DELIVERED"
        const val STATUS_CUSTOMER_CANCELLED = "CUSTOMER_CANCELLED"
        const val STATUS_CARRIER_CANCELLED = "CARRIER_CANCELLED"
        const val STATUS_FINDING_CARRIER = "FINDING_CARRIER"
        const val STATUS_PREPARING_DELIVERY = "PREPARING_DELIVERY"

        /**
         * Returns one braced selection string; locale is unused here and only forwarded to the
         * Money, OrderSummaryItem, Item and DeliveryPaymentMethod helpers, whose output follows
         * each field name as its sub-selection.
         */
        fun fields(locale: String) = StringBuilder("{").apply {
            append("id,")
            append("status,")
            append("orderNumber,")
            append("carrier{")
            append("id,")
            append("avatar,")
            append("name,")
            append("rating{score},")
            append("phone")
            append("}")
            append("store2{")
            append("name, ")
            append("phoneNumber, ")
            append("location{latitude,longitude}")
            append("address")
            append("}")
            append("total")
            append(Money.fields(locale))
            append("retailPrice")
            append(Money.fields(locale))
            append("acceptedAt{")
            // The format argument asks for ISO dates, and startAt, preparedAt, deliveredAt and
            // estimatedDeliveredAt repeat the same pattern.
            append("value(format: DATE_ISO)")
            append("}")
            append("startAt{")
            append("value(format: DATE_ISO)")
            append("}")
            append("preparedAt{")
            append("value(format: DATE_ISO)")
            append("}")
            append("deliveredAt{")
            append("value(format: DATE_ISO)")
            append("}")
            append("rateEnabled,")
            append("customerRating{score},")
            append("carrierAssignmentTimeout,")
            // Only target's address is fetched, with its street lines, notes and coordinates.
            append("target{address{street1,street2,notes,location{latitude,longitude}}},")
            append("summary")
            append(OrderSummaryItem.fields(locale))
            append(",")
            append("packs")
            append(Item.fields(locale))
            append(",")
            append("simulatedPreAssignmentTimeout,")
            append("amountCustomerPayWith")
            append(Money.fields(locale))
            append(",")
            append("yopagoPaymentStatus,")
            append("availablePaymentMethods")
            append(DeliveryPaymentMethod.fields(locale))
            append("estimatedDeliveredAt{")
            append("value(format: DATE_ISO)")
            append("}")
            // Selecting only __typename makes the response name the payment's concrete type
            // without any of its fields.
            append("payment{__typename}")
            append("}")
        }.toString()
    }
}
