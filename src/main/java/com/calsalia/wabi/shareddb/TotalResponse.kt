/*
 * Holds a single integer total, and COLS names that one field.
 */
package com.calsalia.wabi.shareddb

data class TotalResponse(val total: Int) {
    companion object {
        const val COLS = """{total}"""
    }
}
