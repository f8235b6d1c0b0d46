/*
 * Builds the variables for the home screen batch from one location. Each input is created eagerly,
 * variableDefinition declares their GraphQL types, and getVariableParameters maps each query name
 * to one of them.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.RequestVariables
import com.calsalia.resto.repos.graphql.FindRestaurantsInput
import com.calsalia.wabi.shareddb.Coordinates

/**
 * Variables for the home screen query, which takes no customer and therefore ignores access
 * tokens; the restaurants input is declared only when the batch asks for restaurants.
 */
class HomeScreenQueryVariables(val location: Coordinates, @Transient private val withRestaurants: Boolean = false) :
    RequestVariables {
    /**
     * Named categoriesInput here, unlike input in HomeInfoQueryVariables, so the declaration and
     * mapping below use $categoriesInput.
     */
    val categoriesInput = FindCategoriesInput(
        location
    )

    val brandsInput =
        FindBrandsInput(
            location,
            PageInput()
        )

    override fun setAccessToken(token: String) {}
    /**
     * Built even when withRestaurants is false, and it uses the resto package's own PageInput
     * rather than this package's.
     */
    val findRestaurantsInput = FindRestaurantsInput(
        location, com.calsalia.resto.repos.graphql.PageInput()
    )
    val findAvailableStoresInput =
        FindAvailableStoresInput(
            location,
            PageInput(size = "TWENTY")
        )

    override val variableDefinition: String get() =
        "\$categoriesInput:FindCategoriesInput!,\$brandsInput:FindBrandsInput!,\$location:CoordinatesInput!\$findAvailableStoresInput:FindAvailableStoresInput!" +
                if (withRestaurants) ",\$findRestaurantsInput:FindRestaurantsInput!" else ""

    /**
     * findRestaurants is mapped here whatever the flag is, though its variable is declared only
     * when withRestaurants is true. Unlisted names such as findCustomer throw.
     */
    override fun getVariableParameters(queryName: String): Map<String, Any> =
        when(queryName) {
            "findPriceListByLocation" -> mapOf("input" to "\$location")
            "findRestaurants" -> mapOf("input" to "\$findRestaurantsInput")
            "findBrands" -> mapOf("input" to "\$brandsInput")
            "findCategories" -> mapOf("input" to "\$categoriesInput")
            "findAvailableStores" -> mapOf("input" to "\$findAvailableStoresInput")
            else -> throw RuntimeException("Unsupported query: $queryName")
        }
}
