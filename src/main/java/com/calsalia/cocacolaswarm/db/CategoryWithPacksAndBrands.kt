/*
 * Describes a category and the paged packs and brands near a location, and builds the selection
 * string used to fetch them, nesting the Pack and Brand selections inside ElementsContainer
 * selections.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer

data class CategoryWithPacksAndBrands(
	val id: String,
	val logo: String,
	val packs: ElementsContainer<Pack>,
	val brands: ElementsContainer<Brand>,
	val name: String,
	val groups: List<String>,
) {
	companion object {
		/**
		 * Packs and brands share the same coordinates but take separate page numbers at a fixed
		 * page size; packs are selected by locale, brands by location.
		 */
		fun fields(
			locale: String,
			location: Coordinates,
			packsPage: Int,
			brandsPage: Int,
		) = "{id name packs(location:{latitude:${location.latitude} longitude:${location.longitude}}," +
			"page:{number:$packsPage,size:ONE_HUNDRED})${ElementsContainer.fields(
				Pack.fields(locale))}brands(location:{latitude:${location.latitude} longitude:${location.longitude}}, " +
			"page:{number:$brandsPage,size:ONE_HUNDRED})${ElementsContainer.fields(
				Brand.fields(location))}}"
	}
}
