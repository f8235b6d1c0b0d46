/*
 * Tells the list differ how status cards compare. Two cards are the same item only when both have
 * the same subclass and the same delivery id. They have the same contents only when they are
 * equal.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.vo.RestaurantStatusCard

object RestaurantStatusDiffCallback : DiffUtil.ItemCallback<RestaurantStatusCard>() {
    /**
     * A card that changes subclass, for example from waiting for payment to error, counts as a
     * different item even with the same delivery id, so its row is removed and reinserted rather
     * than rebound.
     */
    override fun areItemsTheSame(oldItem: RestaurantStatusCard, newItem: RestaurantStatusCard): Boolean = when {
        oldItem is RestaurantStatusCard.PrePaidRestaurantErrorStatusCard && newItem is RestaurantStatusCard.PrePaidRestaurantErrorStatusCard -> {
            oldItem.deliveryId == newItem.deliveryId
        }
        oldItem is RestaurantStatusCard.PrepaidRestaurantStatusCard && newItem is RestaurantStatusCard.PrepaidRestaurantStatusCard -> {
            oldItem.deliveryId == newItem.deliveryId
        }
        oldItem is RestaurantStatusCard.NonPrepaidRestaurantStatusCard && newItem is RestaurantStatusCard.NonPrepaidRestaurantStatusCard -> {
            oldItem.deliveryId == newItem.deliveryId
        }
        else -> false
    }

    /**
     * DiffUtil asks this only after areItemsTheSame returned true, so in practice both cards share
     * a subclass and equals decides.
     */
    override fun areContentsTheSame(oldItem: RestaurantStatusCard, newItem: RestaurantStatusCard): Boolean = when {
        oldItem is RestaurantStatusCard.PrePaidRestaurantErrorStatusCard && newItem is RestaurantStatusCard.PrePaidRestaurantErrorStatusCard -> {
            oldItem == newItem
        }
        oldItem is RestaurantStatusCard.PrepaidRestaurantStatusCard && newItem is RestaurantStatusCard.PrepaidRestaurantStatusCard -> {
            oldItem == newItem
        }
        oldItem is RestaurantStatusCard.NonPrepaidRestaurantStatusCard && newItem is RestaurantStatusCard.NonPrepaidRestaurantStatusCard -> {
            oldItem == newItem
        }
        else -> false
    }
}
