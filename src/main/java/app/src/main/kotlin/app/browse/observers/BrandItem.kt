/*
 * Pairs a catalog brand with a flag saying whether it is available.
 */
package app.browse.observers

import com.calsalia.cocacolaswarm.db.Brand

data class BrandItem(val brand: Brand, val isAvailable: Boolean)
