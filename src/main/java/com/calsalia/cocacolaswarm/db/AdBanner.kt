/*
 * Banner with an id, a fixed-size image and an optional action; COLS fetches the url for both
 * deep-link and web-view actions.
 */
package com.calsalia.cocacolaswarm.db

data class AdBanner(
  val id: String,
  val image: String,
  val action: BannerAction?,
) {
  companion object {
    internal const val COLS =
      "{id, image(size: SIZE_492x210), action { __typename, ... on DeepLinkAction {url}... on AdWebViewAction {url}}}"
  }
}
