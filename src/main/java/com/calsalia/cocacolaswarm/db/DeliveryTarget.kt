/*
 * Holds a delivery Address plus the GraphQL selection that fetches it.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Address

data class DeliveryTarget(val address: Address) {
    companion object {
        const val COLS = "{address{street1,street2,notes,location{latitude,longitude}}}"
    }
}
