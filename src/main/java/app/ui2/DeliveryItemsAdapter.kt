/*
 * Binds a list of Item records to rows of list_item_delivery_items, and ListAdapter diffs each
 * submitted list with RestaurantOrderItemDiffCallback. Each row shows the pack subtitle, the price
 * text, a unit count from a string resource, the product image, and the quantity with an X in
 * front.
 */
package app.ui2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import app.images.ImageLoader
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.Item
import java.util.Locale

class DeliveryItemsAdapter :
    ListAdapter<Item, DeliveryItemsAdapter.DeliveryItemViewHolder>(RestaurantOrderItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryItemViewHolder {
        return DeliveryItemViewHolder(parent.inflate(R.layout.list_item_delivery_items))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DeliveryItemViewHolder, position: Int) {
        getItem(position).run item@{
            holder.run {
                description.text = pack.subtitle
                price.text = this@item.price.text
                units.text = holder.itemView.context.getString(R.string.pack_cant, pack.units)
                ImageLoader.loadImage(image, pack.product.image)
                // For example, a quantity of 3 is shown as "X3".
                count.text = String.format(Locale.getDefault(), "X%1\$s", quantity.toString())
            }
        }
    }

    class DeliveryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.img_item)
        val description: TextView = itemView.findViewById(R.id.txt_item_description)
        val price: TextView = itemView.findViewById(R.id.txt_item_price)
        val units: TextView = itemView.findViewById(R.id.txt_units)
        val count: TextView = itemView.findViewById(R.id.txt_count_packs)
    }
}
