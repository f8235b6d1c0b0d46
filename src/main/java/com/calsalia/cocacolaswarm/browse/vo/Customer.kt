/*
 * Holds customer data and builds its field selection string, nesting the discount's fields.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.wabi.shareddb.IdContainer

data class Customer(
    val id: String,
    val discount: Discount?,
    val delivery: IdContainer?,
    val tracking: String,
    val phoneNumber: String
) {
    companion object {
        /**
         * Locale only affects the nested discount fields.
         */
        fun fields(locale: String): String =
            "{id, discount" + Discount.fields(locale) +
                ",tracking,delivery{id}, phoneNumber}"
    }
}
