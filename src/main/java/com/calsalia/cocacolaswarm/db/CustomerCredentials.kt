package com.calsalia.cocacolaswarm.db

import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.wabi.shareddb.Credentials

/**
 * Data class to store customer credentials.
 * @param credentials The [Credentials] object of the customer.
 * @param customer The [Customer] object of the customer.
 */
data class CustomerCredentials(
    var credentials: Credentials,
    var customer: Customer
) {
    companion object {
        /**
         * Returns the field selection string for the [CustomerCredentials] object.
         * @param locale The locale passed on to the [Customer] fields.
         * @return The field selection string.
         */
        fun fields(locale: String) =
            "{credentials{accessToken refreshToken}customer" +
                    "${Customer.fields(locale)}}"
    }
}
