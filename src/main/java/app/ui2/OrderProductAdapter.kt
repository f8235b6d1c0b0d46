/*
 * Renders cart items as read-only order lines showing the pack image, description, unit count,
 * price, quantity and discount. ListAdapter compares lists with CartItemDiffCallback. Each holder
 * keeps its view binding, so a bind reads views without looking them up.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.CartItemDiffCallback
import app.images.ImageLoader
import app.util.formatCount
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.CartItem
import com.calsalia.cocacolaswarm.databinding.ListItemOrderProductDetailBinding

class OrderProductAdapter : ListAdapter<CartItem, OrderProductAdapter.OrderProductViewHolder>(
    CartItemDiffCallback) {
    class OrderProductViewHolder(val binding: ListItemOrderProductDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemOrderProductDetailBinding.inflate(layoutInflater, parent, false)
        return OrderProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding){
            ImageLoader.loadImage(imgProduct, item.pack.image)
            txtProductDescription.text = "${item.pack.subtitle} ${item.pack.details}"
            // The unit count only shows for multi-unit packs. For example, 6 units fills pack_cant
            // with 6, while 1 unit hides the label. Both branches set visibility because a
            // recycled row may still carry the previous item's state.
            if (item.pack.units > 1) {
                txtPacksAmount.visibility = View.VISIBLE
                txtPacksAmount.text = String.format(root.resources.getString(R.string.pack_cant), item.pack.units)
            } else txtPacksAmount.visibility = View.GONE
            // A pack with no price gives null here, which leaves the price field empty.
            txtPrice.text = item.pack.price?.text
            txtProductCount.text = root.resources.getString(R.string.item_quantity, item.count.formatCount())
            // A positive discount is shown; a null or zero discount hides the label.
            item.pack.discount?.let {
                // The discount is turned into a Double before being compared with zero and passed
                // to the discount_off format.
                val discount = it.toDouble()
                if (discount > 0) {
                    txtDiscount.visibility = View.VISIBLE
                    txtDiscount.text = String.format(root.resources.getString(R.string.discount_off), discount)
                } else txtDiscount.visibility = View.GONE
            } ?: run { txtDiscount.visibility = View.GONE }
        }
    }
}
