/*
 * Holds a banner's id and image string, plus a BannerAction that may be null.
 */
package com.calsalia.cocacolaswarm.db

data class AdBannerWithAction(
    val id : String,
    val image : String,
    val action : BannerAction?
)
