package app.browse.flow

import com.calsalia.cocacolaswarm.db.BrandWithPacks

/**
 * Token for the nullable BrandWithPacks type, used by the parser in fetchBrands.
 */
class BrandWithPacksTypeToken : se.a_2<BrandWithPacks?>()
