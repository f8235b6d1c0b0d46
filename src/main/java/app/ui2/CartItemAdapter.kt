/*
 * Shows cart order items as rows of a product image and a formatted quantity. List updates are
 * diffed through OrderItemDiffCallback when a new list is submitted to the ListAdapter. Each view
 * holder looks up its two views once at creation, and binding only fills them.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.resto.vo.ItemStatus
import app.util.inflate
import app.util.formatCount
import app.images.ImageLoader

class CartItemAdapter :
    ListAdapter<ItemStatus.RestaurantOrderItem, CartItemAdapter.CartItemViewHolder>(
        OrderItemDiffCallback
    ) {
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        val item = getItem(position)
        // Loads the item's image into the row, with the restaurant product placeholder drawable as
        // its fallback.
        ImageLoader.loadImage(
            holder.img,
            item.image,
            R.drawable.img_restaurant_product_placeholder,
            false
        )
        holder.quantityText.setText(item.quantity.formatCount())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        return CartItemViewHolder(parent.inflate(R.layout.list_item_cart_item))
    }

    class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views must exist in list_item_cart_item, since they are looked up once and reused
         * on every bind.
         */
        val img = itemView.findViewById<ImageView>(R.id.img_pack)
        val quantityText = itemView.findViewById<TextView>(R.id.txt_pack)
    }
}
