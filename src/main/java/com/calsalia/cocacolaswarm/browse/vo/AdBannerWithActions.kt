/*
 * Models an ad banner and builds the GraphQL selection string that asks for its fields.
 */
package com.calsalia.cocacolaswarm.browse.vo

data class AdBannerWithActions(
    val id: String,
    val image: String,
    val action: AllBannerActions
) {

    companion object {

        /**
         * The action selection is nested inside the braces, for example "{id, image(size:
         * SIZE_492x210) action { ... }}".
         */
        fun fields(language: String, page: Int): String =
            StringBuilder("{id, image(size: SIZE_492x210) ")
                .append(AllBannerActions.fields(language, page))
                .append('}')
                .toString()
    }
}
