/*
 * Tells the list differ that cart rows match by pack id, and need no redraw only when the whole
 * item is equal.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vo.CartItem

object CartItemDiffCallback: DiffUtil.ItemCallback<CartItem>() {
    override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
        return oldItem.pack.id == newItem.pack.id
    }

    override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
        return oldItem == newItem
    }
}
