package app.browse.flow

import com.calsalia.cocacolaswarm.db.BrandWithPacks
import com.google.gson.reflect.TypeToken

/**
 * Token for the nullable BrandWithPacks type, used by the parser in fetchBrandPacks.
 */
class BrandWithPacksTypeToken : TypeToken<BrandWithPacks?>()
