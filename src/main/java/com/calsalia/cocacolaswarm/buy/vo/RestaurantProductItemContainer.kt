/*
 * Defines the row kinds of a product detail list as a sealed hierarchy, so a `when` over it can be
 * exhaustive: title, description, modifier group header, a selectable modifier, quantity and
 * price.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.resto.db.Modifier
import com.calsalia.wabi.shareddb.Money

sealed class RestaurantProductItemContainer {
    data class Title(val title: String) : RestaurantProductItemContainer()
    data class Description(val description: String) : RestaurantProductItemContainer()
    data class ModifierName(val groupId: String, val name: String, val minUnits: Int?, val maxUnits: Int?, val mandatory: Boolean) : RestaurantProductItemContainer()
    /**
     * Carries the group's max and current totals next to this modifier's own selected count, so
     * one row holds all three numbers.
     */
    data class SelectableModifier(val type: ModifierType, val groupId: String, val modifier: Modifier, val selectedQuantity: Int, val maxModifierGroupQuantity: Int, val currentModifierGroupQuantity: Int) : RestaurantProductItemContainer()
    data class Quantity(val quantity: Int) : RestaurantProductItemContainer()
    data class Price(val price: Money, val retailPrice: Money, val discount: Int) : RestaurantProductItemContainer()
}
