/*
 * Pairs a pack with its count in a cart.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.cocacolaswarm.db.Pack

data class CartItem(val pack: Pack, val count: Int)
