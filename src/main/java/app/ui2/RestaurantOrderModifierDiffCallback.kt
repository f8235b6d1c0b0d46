/*
 * Lets DiffUtil match modifier rows by id and redraw a row only when the old and new modifiers are
 * unequal by equals.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.db.RestaurantOrderModifier

/**
 * The modifier rows of an ordered product (RestaurantModifierAdapter): the same row when the
 * modifier id matches.
 */
object RestaurantOrderModifierDiffCallback : DiffUtil.ItemCallback<RestaurantOrderModifier>() {
    override fun areItemsTheSame(oldItem: RestaurantOrderModifier, newItem: RestaurantOrderModifier): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RestaurantOrderModifier, newItem: RestaurantOrderModifier): Boolean {
        // This relies on RestaurantOrderModifier's equals; under identity equality every new list
        // would redraw every row.
        return oldItem == newItem
    }
}
