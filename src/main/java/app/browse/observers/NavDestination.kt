/*
 * Navigation targets, each tied to a menu item id and an optional deep link. Only Home can carry a
 * link, taken from its deepLinkModule. Profile, orders and cart always report null.
 */
package app.browse.observers

import com.wabi.customer.R

sealed class NavDestination(
    val menuId: Int,
    private val defaultDeepLink: String?
) {
    open val deepLink: String? get() = defaultDeepLink

    object MyProfile : NavDestination(R.id.my_profile, null)
    object MyOrders : NavDestination(R.id.my_orders, null)
    data class MyCart(val repeatOrderDeliveryId: String?, val isFromBottomMenu: Boolean) :
        NavDestination(R.id.my_cart, null)

    data class Home(val deepLinkModule: String? = null) :
        NavDestination(R.id.my_home, deepLinkModule) {
        override val deepLink: String? get() = deepLinkModule
    }
}
