/*
 * Holds a banner's id and image; COLS gives the matching field selection, asking for the image at
 * SIZE_492x210.
 */
package com.calsalia.cocacolaswarm.db

data class AdBannerWithoutAction(
    val id : String,
    val image : String
){
	companion object {
		const val COLS = "{id, image(size: SIZE_492x210)}"
	}
}
