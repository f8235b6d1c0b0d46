/*
 * A restaurant chain's id and name, and COLS selects exactly those two fields.
 */
package com.calsalia.resto.vo

data class RestaurantChain(val id:String, val name: String) {
    companion object {
        const val COLS = """{id, name}"""
    }
}
