/*
 * Binds each cart Item to a row that shows its pack's product image and formatted quantity.
 * ListAdapter diffs each submitted list off the main thread with SkuItemDiffCallback, which
 * matches rows by pack SKU.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import app.util.FragmentUtils
import app.images.ImageLoader
import app.util.formatCount
import com.calsalia.cocacolaswarm.db.Item

class CartItemAdapter : ListAdapter<Item, CartItemAdapter.CartItemViewHolder>(SkuItemDiffCallback) {
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        val item = getItem(position)
        ImageLoader.loadImage(holder.img, item.pack.product.image)
        holder.quantity.text = item.quantity.formatCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CartItemViewHolder(
            FragmentUtils.inflate(parent, R.layout.list_item_cart_item)
    )

    /**
     * Finds the two views once per holder, so binding only has to set their content.
     */
    class CartItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val img = v.findViewById<ImageView>(R.id.img_pack)
        val quantity = v.findViewById<TextView>(R.id.txt_pack)
    }
}
