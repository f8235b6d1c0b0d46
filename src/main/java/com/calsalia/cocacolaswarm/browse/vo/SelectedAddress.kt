/*
 * Holds one chosen address that can be built from a stored WalletAddress, keeping its id, and
 * turned into an AddressInput, which leaves the id out.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.wabi.shareddb.AddressInput
import com.calsalia.wabi.shareddb.Coordinates

data class SelectedAddress (
    val street1: String,
    val street2: String?,
    val location: Coordinates,
    val notes: String?,
    val addressType: String?,
    val addressId: String? = null,
) {

    constructor(address: WalletAddress): this(
        street1 = address.street1,
        street2 = address.street2,
        location = address.location,
        notes = address.notes,
        addressType = address.addressType,
        addressId = address.id,
    )

    fun toAddressInput(): AddressInput {
        // addressId is not passed, so the id is lost in this conversion.
        return AddressInput(
            street1 = street1,
            street2 = street2,
            location = location,
            notes = notes,
            addressType = addressType
        )
    }

}
