/*
 * Groups the cart's packs, an optional simulated delivery and their soft validations.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery
import com.calsalia.cocacolaswarm.db.Pack

data class CartInfo(
    val packs: List<Pack>,
    val delivery: SimulatedDelivery?,
    val validations: List<SoftValidations>,
)
