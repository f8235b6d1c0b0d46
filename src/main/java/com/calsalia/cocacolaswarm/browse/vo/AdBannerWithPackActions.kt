/*
 * Holds a banner's id, its image and a pack action.
 */
package com.calsalia.cocacolaswarm.browse.vo

data class AdBannerWithPackActions(
    val id: String,
    val image: String,
    val action: PackActions,
) {
    companion object {
        /**
         * Builds "{id, image(size: SIZE_492x210) ", then the pack action fields, then "}".
         * Language and depth pass through unchanged.
         */
        fun fields(language: String, depth: Int) = buildString {
            append("{id, image(size: SIZE_492x210) ")
            append(PackActions.fields(language, depth))
            append('}')
        }
    }
}
