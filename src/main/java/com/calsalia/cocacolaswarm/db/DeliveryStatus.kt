/*
 * Maps delivery status strings to enum constants that carry the Android resource ids used to
 * display them: a string label, a background color and an optional icon. Every constant overrides
 * all three abstract properties. from() turns a raw status string, such as DeliveryMini.status,
 * into a constant.
 */
package com.calsalia.cocacolaswarm.db

import com.wabi.customer.R

enum class DeliveryStatus {
    DELIVERY_FAILED {
        override val label get() = R.string.status_delivery_failed
        override val background get() = R.color.brown_941610
        // An icon of 0 means no drawable, since 0 is never a valid Android resource id. Only
        // CUSTOMER_CANCELLED and CARRIER_CANCELLED return a real drawable.
        override val icon get() = 0
    },
    CUSTOMER_CANCELLED {
        override val label get() = R.string.status_cancel
        override val background get() = R.color.orange_ff7741
        override val icon get() =  R.drawable.ic_profile_orange
    },
    IN_TRANSIT {
        override val label get() = R.string.status_in_transit
        override val background get() = R.color.green_137558
        override val icon get() =  0
    },
    PREPARING_DELIVERY {
        override val label: Int get() = R.string.status_preparing
        override val background: Int get() = R.color.blue_8093f1
        override val icon get() =  0
    },
    FINDING_CARRIER {
        override val label get() = R.string.status_in_progress
        override val background get() = R.color.green_137558
        override val icon get() = 0
    },
    DELIVERED {
        override val label get() = R.string.status_shipped
        override val background get() = R.color.green_60d394
        override val icon get() =  0
    },
    NO_CARRIERS {
        // NO_CARRIERS, CARRIER_CANCELLED and CUSTOMER_CANCELLED share one cancel label and differ
        // only in background and icon.
        override val label get() = R.string.status_cancel
        override val background get() = R.color.black_4b4b4b
        override val icon get() =  0
    },
    CARRIER_CANCELLED {
        override val label get() = R.string.status_cancel
        override val background get() = R.color.red_ff4141
        override val icon get() =  R.drawable.ic_store
    };

    /**
     * Holds a string resource id, while background holds a color resource id and icon holds a
     * drawable id or 0.
     */
    abstract val label: Int
    abstract val background: Int
    abstract val icon: Int

    companion object {
        /**
         * Matching is exact and case-sensitive, so "delivered" or any unlisted string returns null
         * instead of throwing as valueOf would.
         */
        fun from(status: String): DeliveryStatus? {
            return when (status) {
                "FINDING_CARRIER" -> FINDING_CARRIER
                "IN_TRANSIT" -> IN_TRANSIT
                "PREPARING_DELIVERY" -> PREPARING_DELIVERY
                "DELIVERED" -> DELIVERED
                "DELIVERY_FAILED" -> DELIVERY_FAILED
                "NO_CARRIERS" -> NO_CARRIERS
                "CARRIER_CANCELLED" -> CARRIER_CANCELLED
                "CUSTOMER_CANCELLED" -> CUSTOMER_CANCELLED
                else -> null
            }
        }
    }
}
