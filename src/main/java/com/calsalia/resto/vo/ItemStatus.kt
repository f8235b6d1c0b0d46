/*
 * Models each order line as one of three outcomes: a missing item, a plain item, or an item with
 * caveats. The nested fields() builders assemble the GraphQL selection that fetches them. The
 * top-level selection asks for __typename and one fragment per subtype, so each response entry can
 * be mapped back to the matching subclass.
 */
package com.calsalia.resto.vo

import com.calsalia.resto.db.RestaurantOrderModifier
import com.calsalia.wabi.shareddb.Money

sealed class ItemStatus {
    data class MissingItem(val id: String): ItemStatus() {
        companion object {
            /**
             * Only id is selected, so this selection needs no locale and can be a constant.
             */
            const val COLS =
                """{id}"""
        }
    }

    data class RestaurantOrderItem (
        val id: String,
        val image: String?,
        val modifiers: List<RestaurantOrderModifier>,
        val name: String,
        val quantity: Int,
        val customized: Boolean,
        val total: Money,
        val retailPrice: Money,
        val discount: Int
    ):ItemStatus() {
        companion object {
            /**
             * The locale is passed into the modifier and Money selections, and total and
             * retailPrice each get their own copy of the Money selection.
             */
            fun fields(locale: String) =
            """{id,name,quantity,image(size:SIZE_108x108),modifiers""" +
                    RestaurantOrderModifier.fields(locale) +
                    """,customized, total""" +
                    Money.fields(locale) + """, retailPrice""" +
                    Money.fields(locale) + """, discount}"""
        }
    }

    data class ItemWithCaveats(val item: RestaurantOrderItem, val validations: List<Caveat>): ItemStatus() {
        companion object {
            /**
             * Reuses the full item selection, but validations only request the id of
             * ModifierNotAvailable caveats.
             */
            fun fields(locale: String) = """{item""" + RestaurantOrderItem.fields(locale) +
                    """, validations{__typename ... on ModifierNotAvailable{id}}}"""
        }
    }

    companion object {
        fun fields(locale: String) = """{__typename ... on ItemWithCaveats""" +
            ItemWithCaveats.fields(locale) + """,... on MissingItem{id}, ... on RestaurantOrderItem""" +
            RestaurantOrderItem.fields(locale) + """}"""
    }

}
