/*
 * Models a compact delivery record and builds the GraphQL selection set that fetches it. The
 * selection names the same fields as the constructor, so the two must change together.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.Rating
import com.calsalia.wabi.shareddb.TimestampOutput

data class DeliveryMini(
    val id: String,
    val status: String,
    val carrier: AssignedCarrier?,
    val store2: StoreSnapshot?,
    val acceptedAt: TimestampOutput?,
    val preparedAt: TimestampOutput?,
    val deliveredAt: TimestampOutput?,
    val startAt: TimestampOutput,
    val total: Money,
    val rateEnabled: Boolean,
    val customerRating: Rating?
) {
    companion object {
        /**
         * The locale reaches only Money.fields, which is appended right after total and so
         * supplies total's subselection. Each of the four timestamps is requested as an
         * ISO-formatted value.
         */
        fun fields(locale: String) =
            "{id,status,carrier{id,avatar,name,rating{score},phone}" +
                    "store2{name, phoneNumber, location{latitude,longitude}address}total" +
                    Money.fields(locale) +
                    "acceptedAt{value(format: DATE_ISO)}startAt{value(format: DATE_ISO)}preparedAt{value(format: DATE_ISO)}" +
                    "deliveredAt{value(format: DATE_ISO)}rateEnabled,customerRating{score}}"
    }
}
