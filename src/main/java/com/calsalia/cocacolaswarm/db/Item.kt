/*
 * Models an ordered quantity of a pack at a given price.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money
import com.google.gson.annotations.SerializedName

data class Item(
  val quantity: Int,
  val price: Money,
  @field:SerializedName("packSnapshot")
  val pack: PackSnapshot,
) {
  companion object {
    /**
     * The key packSnapshot here matches the JSON name that Gson maps onto pack.
     */
    fun fields(locale: String) =
      "{quantity,packSnapshot${PackSnapshot.COLS},price${Money.fields(locale)}}"
  }
}
