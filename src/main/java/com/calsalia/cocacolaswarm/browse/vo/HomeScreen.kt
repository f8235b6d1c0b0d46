/*
 * Sealed set of home screen states, allowing an exhaustive when; two carry nullable details, the
 * rest are singletons.
 */
package com.calsalia.cocacolaswarm.browse.vo

sealed interface HomeScreen {
    object Groceries : HomeScreen
    object Restaurants : HomeScreen
    object OutOfCover : HomeScreen
    data class Sleeping(val opensAt: String?) : HomeScreen
    data class HighDemand(val storeNames: String?, val closedGroceries: Int?) : HomeScreen
    object Unsupported : HomeScreen
}
