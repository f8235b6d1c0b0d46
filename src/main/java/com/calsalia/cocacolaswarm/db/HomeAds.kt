/*
 * Holds header ads; COLS requests each banner's image, typed action URL, and total.
 */
package com.calsalia.cocacolaswarm.db

data class HomeAds(val header: List<Ad>) {
    companion object {
        const val COLS = "{header {__typename ... on AdBanners{banners{id, image(size: SIZE_492x210), action { __typename, ... on DeepLinkAction {url}... on AdWebViewAction {url}}}, total}}}"
    }
}
