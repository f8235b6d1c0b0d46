/*
 * Carries out cart actions against a shared cart view model whose cartItems map keys each line by
 * productId.hashCode() * 31 + modifiers.hashCode(). Quantity changes write a new map into
 * cartItems with the keyed entry replaced. Removals and additions go through the view model's
 * removeItem and addItem. The decrease path and the fallback removal paths log a removal event
 * themselves before writing the map.
 */
package app.browse.observers

import analytics.events.EventFactory

class CartController(private val cart: RestaurantCartViewModel2) : CartActions {

    /**
     * Looks up the line by itemId and rebuilds a key from its product and the new modifiers. If
     * the key matches and the quantity differs, the entry is replaced in a copied map. If the key
     * differs, the modifiers changed, so the old line is removed and a new one is added with the
     * benefit flag false and the optional fields null. An unknown itemId, or a matching key with
     * the same quantity, does nothing.
     */
    override fun updateQuantity(itemId: Int, modifiers: Map<String, Int>, quantity: Int) {
        cart.findItem(itemId)?.let { item ->
            val uniqueId = item.productId.hashCode() * 31 + modifiers.hashCode()
            if (itemId == uniqueId && item.quantity != quantity) {
                val newItems = cart.cartItems.value.orEmpty() +
                    mapOf(itemId to item.copy(quantity = quantity))
                cart.cartItems.value = newItems
            } else if (uniqueId != itemId) {
                cart.removeItem(item.productId, item.modifiers, false)
                cart.addItem(
                    item.restaurantId, item.productId, modifiers, quantity, false, null, null, null, null, null,
                )
            }
        }
    }

    override fun decreaseQuantity(productId: String, modifiers: Map<String, Int>) {

        val itemId = productId.hashCode() * 31 + modifiers.hashCode()

        // The key is the cart's own formula, computed in Int arithmetic so large hashes wrap. For
        // example, a product hash of 2 and a modifier hash of 5 give 2 * 31 + 5 = 67. A missing
        // key is ignored. A line at quantity 1 is removed instead of dropping to zero. Higher
        // quantities log the lowered quantity and then overwrite the entry.
        cart.cartItems.value?.get(itemId)?.let { item ->
            if (item.quantity == 1) {
                cart.removeItem(item.productId, item.modifiers, false)
            } else {
                val quantity = item.quantity - 1
                cart.eventTracker.logEvent(
                    EventFactory.cartRemovalEvent(
                        quantity = quantity,
                        productId = item.productId,
                        restaurantId = item.restaurantId
                    )
                )

                val newItems = cart.cartItems.value.orEmpty() + mapOf(itemId to item.copy(quantity = quantity))
                cart.cartItems.value = newItems
            }
        }
    }

    override fun addToCart(
        restaurantId: String,
        productId: String,
        modifiers: Map<String, Int>,
        quantity: Int,
        price: Double,
        currency: String,
        productWithDiscount: Boolean,
        chainId: String?,
        chainName: String?
    ) {
        // The other paths here pass false, but this addition passes asaBenefit as true, together
        // with the price, currency, discount flag and chain data.
        cart.addItem(
            restaurantId, productId, modifiers, quantity,
            asaBenefit = true,
            price = price,
            currency = currency,
            productWithDiscount = productWithDiscount,
            chainId = chainId,
            chainName = chainName
        )
    }

    override fun removeItem(productId: String, modifiers: Map<String, Int>) {
        cart.removeItem(productId, modifiers, false)
    }

    /**
     * If the product has no cart key, nothing happens. When the keyed line is found, it is removed
     * through removeItem. Otherwise a removal event with quantity 0 is logged, and every entry
     * whose productId matches is filtered out.
     */
    override fun removeProduct(productId: String) {
        cart.cartItemKey(productId)?.let {
            cart.findItem(it)?.let { cartItem ->
                cart.removeItem(cartItem.productId, cartItem.modifiers, false)
            } ?: run {
                cart.eventTracker.logEvent(
                    EventFactory.cartRemovalEvent(
                        quantity = 0, productId = productId,
                        restaurantId = cart.cartRestaurantId.value
                    )
                )
                val currentItems = cart.cartItems.value.orEmpty()
                cart.cartItems.value = currentItems.filterValues { it.productId != productId }
            }
        }
    }

    /**
     * Repeats the removeProduct steps for each id in list order. Each step re-reads cartItems, so
     * filtered removals build on earlier ones. An empty list changes nothing.
     */
    override fun removeProducts(productIds: List<String>) {
        productIds.forEach { productId ->
            cart.cartItemKey(productId)?.let {
                cart.findItem(it)?.let { cartItem ->
                    cart.removeItem(cartItem.productId, cartItem.modifiers, false)
                } ?: run {
                    cart.eventTracker.logEvent(
                        EventFactory.cartRemovalEvent(
                            quantity = 0, productId = productId,
                            restaurantId = cart.cartRestaurantId.value
                        )
                    )
                    cart.cartItems.value = cart.cartItems.value.orEmpty()
                        .filterValues { it.productId != productId }


                }
            }
        }
    }

    override fun clear() {
        // Replaces the map outright, and no removal event is logged.
        cart.cartItems.value = emptyMap()
    }
}
