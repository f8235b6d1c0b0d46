/*
 * Models a price list's sleeping time restriction, optional delivery discount threshold and tax
 * flag, and builds the GraphQL selection set that fetches them.
 */
package com.calsalia.cocacolaswarm.db

data class PriceList(
    val sleeping: TimeRestriction,
    val deliveryDiscountThreshold: DeliveryDiscountThreshold?,
    val isTaxIncluded: Boolean
) {
    companion object {
        /**
         * The locale is passed unchanged to DeliveryDiscountThreshold.fields, and the threshold's
         * selection is nested last inside the outer braces.
         */
        fun fields(locale: String) =
            "{sleeping{since{value(format: DATE_ISO)}until{value(format: DATE_ISO)}expires{value(format: DATE_ISO)}inEffect,__typename}" +
                ", isTaxIncluded" +
                ", deliveryDiscountThreshold${DeliveryDiscountThreshold.fields(locale)}}"
    }
}
