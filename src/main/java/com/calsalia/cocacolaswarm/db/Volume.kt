/*
 * Quantity and unit, both kept as strings, with COLS selecting both fields.
 */
package com.calsalia.cocacolaswarm.db

data class Volume(val quantity: String, val unit: String) {
	companion object {
		const val COLS = "{quantity,unit}"
	}
}
