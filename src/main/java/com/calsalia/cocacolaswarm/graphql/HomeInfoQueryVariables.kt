/*
 * Builds the variables for one batched home request. Each input object is created once from the
 * location, variableDefinition declares their GraphQL types, and getVariableParameters points each
 * named query at one of them. The customer input exists only when an access token was given, so
 * both the declaration and later token updates depend on it.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.RequestVariables
import com.calsalia.wabi.shareddb.Coordinates

class HomeInfoQueryVariables(val location: Coordinates, accessToken: String?) :
    RequestVariables {
    val findAvailableStoresInput =
        FindAvailableStoresInput(
            location,
            PageInput(size = "TWENTY")
        )
    val input = FindCategoriesInput(
        location
    )

    val brandsInput =
        FindBrandsInput(
            location,
            PageInput()
        )
    /**
     * Null when no token was passed in, and then no $customer variable is declared.
     */
    val customer = accessToken?.let { FindCustomerInput(it) }

    override fun setAccessToken(token: String) {
        // Does nothing without a customer input, so a token that arrives later cannot add the
        // customer variable.
        customer?.accessToken = token
    }

    override val variableDefinition: String get() =
            "\$input:FindCategoriesInput!," +
                    "\$brandsInput:FindBrandsInput!," +
                    "\$location:CoordinatesInput!" +
                    "\$findAvailableStoresInput:FindAvailableStoresInput!," +
                    if(customer != null) "\$customer:FindCustomerInput!" else ""

    /**
     * These names match the queries built by HomeParser.getQueries, and any other name throws.
     */
    override fun getVariableParameters(queryName: String): Map<String, Any> =
        when(queryName) {
            "findBrands" -> mapOf("input" to "\$brandsInput")
            "findCategories" -> mapOf("input" to "\$input")
            "findPriceListByLocation" -> mapOf("input" to "\$location")
            "findCustomer" -> mapOf("input" to "\$customer")
            "findAvailableStores" -> mapOf("input" to "\$findAvailableStoresInput")
            else -> throw RuntimeException("Unsupported query: $queryName")
        }

}
