/*
 * Bundles three session strings; COLS lists their property names in one braced string.
 */
package com.calsalia.yopago.gateways.ingenico.vo

data class ClientSession(
    val clientApiUrl: String,
    val clientSessionId: String,
    val customerId: String
) {
    companion object {
        const val COLS = "{clientApiUrl,clientSessionId,customerId}"
    }
}
