/*
 * Holds delivery ids; COLS requests only each delivery's id.
 */
package com.calsalia.resto.vo

import com.calsalia.wabi.shareddb.IdContainer

data class UserRestaurantDeliveriesContainer(
  val deliveries: List<IdContainer>
) {
  companion object {
    const val COLS = "{deliveries{id}}"
  }
}
