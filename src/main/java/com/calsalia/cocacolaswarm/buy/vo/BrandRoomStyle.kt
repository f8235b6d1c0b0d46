/*
 * Holds a brand room's colors, texts and image references, plus a selection string for fetching
 * them.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class BrandRoomStyle(
    val backgroundColor: String,
    val buttonColor: String,
    val slogan: String?,
    val title: String,
    val logo: String,
    val banner: String
) {
    companion object {
        /**
         * Asks for the logo at 72x72 and the banner at 540x300.
         */
        const val COLS =
            "{backgroundColor, buttonColor, slogan, title, logo(size: SIZE_72x72)banner(size: SIZE_540x300)}"
    }
}
