/*
 * Wallet with its address container; fields builds the matching selection string.
 */
package com.calsalia.cocacolaswarm.login.vo

import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.wabi.shareddb.ElementsContainer

data class Wallet(
    val id: String, val addresses: ElementsContainer<WalletAddress>
) {
    companion object {
        /**
         * defaultAddressType fills the page number, ElementsContainer.fields wraps the address
         * fields, and the outer brace closes last.
         */
        fun fields(defaultAddressType: Int) = """{id,addresses(page:{number:$defaultAddressType,size:ONE_HUNDRED})""" + ElementsContainer.fields(
            "{id,street1,street2,notes,location{latitude,longitude},addressType}"
        ) + "}"
    }
}
