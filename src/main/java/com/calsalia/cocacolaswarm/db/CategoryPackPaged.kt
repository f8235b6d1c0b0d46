/*
 * Pairs one pack with the page number it belongs to.
 */
package com.calsalia.cocacolaswarm.db

data class CategoryPackPaged(
    val pack: Pack,
    val page: Int,
)
