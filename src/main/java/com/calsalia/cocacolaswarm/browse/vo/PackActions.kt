/*
 * Holds an action's type name and optional packs, with their selection string.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.wabi.shareddb.ElementsContainer

data class PackActions(
    val __typename: String,
    val packs: ElementsContainer<Pack>?,
) {
    companion object {
        /**
         * Packs are fetched only on AdPacksAction, page pack, size ALL.
         */
        fun fields(language: String, pack: Int): String =
            "action { __typename, ... on AdPacksAction{ packs(page: {number: $pack, size: ALL})${ElementsContainer.fields(Pack.fields(language))}}}"
    }
}
