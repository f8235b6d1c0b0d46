package com.calsalia.cocacolaswarm.db

/**
 * Used to link bannerId to packId
 *
 * @param packId: Pack id
 * @param bannerId: Home banner id
 */
data class BannerPack(val packId: String, val bannerId: String)
