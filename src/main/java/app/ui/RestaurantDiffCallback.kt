/*
 * Matches Restaurant rows by id and treats them as unchanged only when equals holds for the whole
 * objects.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.db.Restaurant

object RestaurantDiffCallback : DiffUtil.ItemCallback<Restaurant>() {
    override fun areItemsTheSame(
            oldItem: Restaurant,
            newItem: Restaurant
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
            oldItem: Restaurant,
            newItem: Restaurant
    ): Boolean = oldItem == newItem
}
