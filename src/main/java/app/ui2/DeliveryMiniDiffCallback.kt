/*
 * Lets DiffUtil match delivery summaries across list updates by their id, and rebind a matched row
 * only when equals reports that its data changed.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.db.RestaurantDeliveryMini

class DeliveryMiniDiffCallback : DiffUtil.ItemCallback<RestaurantDeliveryMini>() {
    override fun areItemsTheSame(
        oldItem: RestaurantDeliveryMini,
        newItem: RestaurantDeliveryMini
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: RestaurantDeliveryMini,
        newItem: RestaurantDeliveryMini
    ): Boolean {
        return oldItem == newItem
    }
}
