/*
 * Page of ad banners with a total, selected only from AdBanners results.
 */
package com.calsalia.cocacolaswarm.db

data class Ad(
  val banners: List<AdBanner>,
  val total: Int
) {
  companion object {
    internal const val COLS = "__typename ... on AdBanners{banners${AdBanner.COLS}, total}"
  }
}
