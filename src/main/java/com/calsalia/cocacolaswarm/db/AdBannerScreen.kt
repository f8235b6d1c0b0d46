/*
 * Places a banner, by id, on a screen and at a position; the constants name the home screen's
 * header.
 */
package com.calsalia.cocacolaswarm.db

data class AdBannerScreen(
  val bannerId: String,
  val bannerScreen: String,
  val screenPosition: String
) {
  companion object {
    internal const val SCREEN_HOME = "HOME"
    internal const val POSITION_HEADER = "HEADER"
  }
}
