package com.calsalia.resto.repos.graphql

/**
 * Category as returned by the query; products follow the RestaurantProduct selection for the same
 * locale.
 */
data class RestaurantCategory(
    val id: String,
    val name: String,
    val products: List<RestaurantProduct>,
){
    companion object {
        // GraphQL selection set for a category, including its products.
        fun fields(locale: String) = buildString {
            // No separator before the nested product selection; it opens with its own brace.
            append("{id, name, products")
            append(RestaurantProduct.fields(locale))
            append('}')
        }
    }
}
