/*
 * Describes a banner's action and builds its GraphQL selection, where url is requested only for
 * AdWebViewAction and packs only for AdPacksAction.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.wabi.shareddb.ElementsContainer

data class AllBannerActions(
    val __typename: String,
    val url: String?,
    val packs: ElementsContainer<Pack>?
) {

    companion object {

        /**
         * page sets the packs page number, size ALL asks for every pack, and language is passed to
         * Pack.fields for each pack's selection.
         */
        fun fields(language: String, page: Int): String =
            "action { __typename, ... on AdWebViewAction {url} " +
                    "... on AdPacksAction{ packs(page: {number: $page, size: ALL})${ElementsContainer.fields(Pack.fields(language))}}}"
    }
}
