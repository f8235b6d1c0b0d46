/*
 * Header rows: a shared title object and category entries with count and selection.
 */
package com.calsalia.cocacolaswarm.buy.vo

sealed class RestaurantHeaderItem {
  object RestaurantTitle : RestaurantHeaderItem()

  data class RestaurantCategoryItem(val name:String,val productQuantity:Int,val selected:Boolean) : RestaurantHeaderItem()
}
