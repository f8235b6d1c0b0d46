/*
 * Guides DiffUtil over a product screen's mixed rows of titles, descriptions, modifier names,
 * selectable modifiers and quantities. Rows of different subtypes are never the same item, and
 * each subtype has its own identity test.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer

object ProductItemDiffCallback : DiffUtil.ItemCallback<RestaurantProductItemContainer>() {
    override fun areItemsTheSame(
        oldItem: RestaurantProductItemContainer,
        newItem: RestaurantProductItemContainer
    ) =
        when {
            (oldItem is RestaurantProductItemContainer.Title) &&
            (newItem is RestaurantProductItemContainer.Title) -> {
                oldItem.title == newItem.title
            }

            (oldItem is RestaurantProductItemContainer.Description) &&
            (newItem is RestaurantProductItemContainer.Description) -> {
                oldItem.description == newItem.description
            }

            (oldItem is RestaurantProductItemContainer.ModifierName) &&
            (newItem is RestaurantProductItemContainer.ModifierName) -> {
                oldItem.name == newItem.name
            }

            (oldItem is RestaurantProductItemContainer.SelectableModifier) &&
            (newItem is RestaurantProductItemContainer.SelectableModifier) -> {
                // Identity covers the selected quantity, the modifier quantity and the type, not
                // just the id. Raising selectedQuantity from 1 to 2 on the same modifier makes
                // DiffUtil see a removal and an insertion instead of a content change.
                oldItem.modifier.id == newItem.modifier.id
                        && oldItem.selectedQuantity == newItem.selectedQuantity
                        && oldItem.modifier.quantity == newItem.modifier.quantity
                        && oldItem.type == newItem.type
            }

            (oldItem is RestaurantProductItemContainer.Quantity) &&
            (newItem is RestaurantProductItemContainer.Quantity) -> {
                // The quantity value itself is the identity, so changing it from 1 to 2 replaces
                // the row instead of updating it.
                oldItem.quantity == newItem.quantity
            }
            else -> false
        }

    override fun areContentsTheSame(
        oldItem: RestaurantProductItemContainer,
        newItem: RestaurantProductItemContainer
    ) =
        when {
            ((oldItem is RestaurantProductItemContainer.Title) &&
                    (newItem is RestaurantProductItemContainer.Title)) ||
                    (oldItem is RestaurantProductItemContainer.Description) &&
                    (newItem is RestaurantProductItemContainer.Description) ||
                    (oldItem is RestaurantProductItemContainer.ModifierName) &&
                    (newItem is RestaurantProductItemContainer.ModifierName) ||
                    (oldItem is RestaurantProductItemContainer.SelectableModifier) &&
                    (newItem is RestaurantProductItemContainer.SelectableModifier) ||
                    (oldItem is RestaurantProductItemContainer.Quantity) &&
                    (newItem is RestaurantProductItemContainer.Quantity) -> {
                oldItem == newItem
            }
            else -> false
        }
}
