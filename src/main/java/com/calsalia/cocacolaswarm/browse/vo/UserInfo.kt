/*
 * Holds a user's discount, delivery id and tracking value, plus the matching query field
 * selection.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.wabi.shareddb.IdContainer
import com.calsalia.wabi.shareddb.Money

data class UserInfo(
    val discount: Discount?,
    val delivery: IdContainer?,
    val tracking: String
) {
    companion object {
        /**
         * The locale only affects the Money sub-selection nested under maxAmountLimit.
         */
        fun fields(locale: String): String {
            return "{discount{percentage, maxAmountLimit${Money.fields(locale)}},tracking,delivery{id}}"
        }
    }
}
