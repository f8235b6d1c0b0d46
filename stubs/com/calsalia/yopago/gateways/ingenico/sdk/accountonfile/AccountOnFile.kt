// Stand-in for the Ingenico Connect Android SDK's AccountOnFile (the SDK is not on the registry): a card stored at
// Ingenico, named by its id.
package com.calsalia.yopago.gateways.ingenico.sdk.accountonfile

data class AccountOnFile(val id: String?)
