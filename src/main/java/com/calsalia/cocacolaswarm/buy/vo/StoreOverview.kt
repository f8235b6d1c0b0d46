/*
 * Store summary whose selection string puts the caller's latitude and longitude inline as
 * arguments to the distance field.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.Rating

data class StoreOverview(
  val distance: Float,
  val name: String,
  val rating: Rating?,
) {
  companion object {
    fun fields(location: Coordinates) =
      "{distance(location:{latitude:${location.latitude} longitude:${location.longitude}}) name rating {score}}"
  }
}
