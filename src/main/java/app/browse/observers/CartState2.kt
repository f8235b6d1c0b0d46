/*
 * Cart states: idle, loading, empty with an optional delivery, or one restaurant's cart.
 */
package app.browse.observers

sealed class CartState2 {
    object Idle : CartState2()
    data class EmptyCart(val currentDelivery: String? = null) : CartState2()
    data class RestaurantCart(val restaurantId: String) : CartState2()
    object Loading : CartState2()
}
