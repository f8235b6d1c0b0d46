package app.browse.flow

import com.calsalia.cocacolaswarm.buy.vo.CategoryWithBrands
import com.google.gson.reflect.TypeToken

/**
 * Token for the nullable CategoryWithBrands type, used by the parser in getCategory.
 */
class CategoryWithBrandsTypeToken : TypeToken<CategoryWithBrands?>()
