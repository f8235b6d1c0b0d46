package app.browse.flow

import com.calsalia.cocacolaswarm.buy.vo.CategoryWithBrands

/**
 * Token for the nullable CategoryWithBrands type, used by the parser in fetchBrandNames.
 */
class CategoryWithBrandsTypeToken : se.a_2<CategoryWithBrands?>()
