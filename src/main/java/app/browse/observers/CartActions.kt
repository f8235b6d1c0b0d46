/*
 * Declares the cart operations browse screens can call: changing or lowering a line's quantity,
 * adding a priced product, removing lines by product and modifiers, by product or in bulk, and
 * clearing everything.
 */
package app.browse.observers

interface CartActions {
    fun updateQuantity(itemId: Int, modifiers: Map<String, Int>, quantity: Int)
    fun decreaseQuantity(productId: String, modifiers: Map<String, Int>)
    fun addToCart(
        restaurantId: String,
        productId: String,
        modifiers: Map<String, Int>,
        quantity: Int,
        price: Double,
        currency: String,
        productWithDiscount: Boolean,
        chainId: String?,
        chainName: String?
    )
    fun removeItem(productId: String, modifiers: Map<String, Int>)
    fun removeProduct(productId: String)
    fun removeProducts(productIds: List<String>)
    fun clear()
}
