/*
 * Describes a banner's action, told apart by a __typename matching one of the three constants;
 * COLS fetches url only for the deep-link and web-view variants.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.TotalResponse

data class BannerAction(
    val __typename: String,
    val url: String?,
    val packs: TotalResponse?
) {
    companion object {
        const val COLS =
            "action { __typename, ... on DeepLinkAction {url}... on AdWebViewAction {url}}"
        const val DEEP_LINK_ACTION = "DeepLinkAction"
        const val AD_WEB_VIEW_ACTION = "AdWebViewAction"
        const val AD_PACKS_ACTION = "AdPacksAction"
    }
}
