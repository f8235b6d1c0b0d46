/*
 * Pairs a wallet with its tokens; fields nests Wallet.fields after the credentials selection and
 * closes the outer brace.
 */
package com.calsalia.cocacolaswarm.login.vo

import com.calsalia.wabi.shareddb.Credentials

data class WalletCredentials(
    val wallet: Wallet, val credentials: Credentials
) {
    companion object {
        fun fields(defaultAddressType: Int) =
            "{credentials{accessToken refreshToken}" + "wallet" + Wallet.fields(defaultAddressType) + "}"
    }
}
