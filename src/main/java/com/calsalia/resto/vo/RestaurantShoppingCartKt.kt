@file:JvmName("RestaurantShoppingCartKt")

package com.calsalia.resto.vo

// Hash built from the item's id and the quantity of each of its modifiers
fun ItemStatus.RestaurantOrderItem.getHashCode(): Int {
    // Modifier order does not change the hash. A repeated modifier id keeps only its last
    // quantity, and a null id adds 0.
    return (id?.hashCode() ?: 0) * 31 + modifiers.map { it.id to it.quantity }.toMap().hashCode()
}
