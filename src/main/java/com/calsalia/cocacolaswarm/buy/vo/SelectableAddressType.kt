/*
 * Pairs an address type with a selected flag for a choosable list.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.cocacolaswarm.db.AddressType

data class SelectableAddressType(val selected: Boolean, val addressType: AddressType)
