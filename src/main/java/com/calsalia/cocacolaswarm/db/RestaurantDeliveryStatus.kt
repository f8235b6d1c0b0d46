/*
 * Turns delivery status strings into a fixed set of states. Each state carries Android resource
 * ids for a color, an optional icon and a label used to show it. Callers first parse a string with
 * from, then read the three resource properties from the constant it returns. A null from from
 * means the string matched no known state.
 */
package com.calsalia.cocacolaswarm.db

import com.wabi.customer.R

enum class RestaurantDeliveryStatus {
    /**
     * The three cancelled states share the status_cancel label and each has its own icon; only
     * customer cancellation is orange, the other two are red.
     */
    CANCELLED_CUSTOMER {
        override val color: Int get() = R.color.orange_ff7741
        override val icon: Int? get() = R.drawable.ic_profile
        override val label: Int get() = R.string.status_cancel
    },
    CANCELLED_OPERATOR {
        override val color: Int get() = R.color.red_ff0000
        override val icon: Int? get() = R.drawable.ic_auris
        override val label: Int get() = R.string.status_cancel
    },
    CANCELLED_RESTAURANT {
        override val color: Int get() = R.color.red_ff0000
        override val icon: Int? get() = R.drawable.ic_store
        override val label: Int get() = R.string.status_cancel
    },
    CREATED {
        override val color: Int get() = R.color.yellow_ecb025
        override val icon: Int? get() = null
        override val label: Int get() = R.string.status_created
    },
    PREPARING {
        override val color: Int get() = R.color.blue_8093f1
        override val icon: Int? get() = null
        override val label: Int get() = R.string.status_preparing
    },
    IN_TRANSIT {
        override val color: Int get() = R.color.green_aedcce
        override val icon: Int? get() = null
        override val label: Int get() = R.string.status_in_transit
    },
    DELIVERED {
        override val color: Int get() = R.color.green_60d394
        override val icon: Int? get() = null
        override val label: Int get() = R.string.status_shipped
    },
    EXPIRED {
        override val color: Int get() = R.color.gray_8c909e
        override val icon: Int? get() = null
        override val label: Int get() = R.string.status_expired
    };

    abstract val color: Int
    /**
     * Null for every non-cancelled state, so callers must handle a missing icon.
     */
    abstract val icon: Int?
    abstract val label: Int

    companion object {
        /**
         * Matches the exact, case-sensitive string. ABORTED also maps to CANCELLED_CUSTOMER, so
         * two inputs give that state, and any other value, such as lowercase "created", returns
         * null.
         */
        fun from(status: String): RestaurantDeliveryStatus? {
            return when (status) {
                "CREATED" -> CREATED
                "PREPARING" -> PREPARING
                "DELIVERED" -> DELIVERED
                "IN_TRANSIT" -> IN_TRANSIT
                "CANCELLED_OPERATOR" -> CANCELLED_OPERATOR
                "CANCELLED_CUSTOMER" -> CANCELLED_CUSTOMER
                "CANCELLED_RESTAURANT" -> CANCELLED_RESTAURANT
                "ABORTED" -> CANCELLED_CUSTOMER
                "EXPIRED" -> EXPIRED
                else -> null
            }
        }
    }
}
