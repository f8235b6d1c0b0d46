/*
 * Binds the lines of a restaurant order confirmation to recycler rows, with one view holder type
 * for every status. Full order items show an image, name, total, quantity, a customized label and
 * their modifiers, plus a percent tag beside a struck-through retail price when discounted. Items
 * with caveats show the same minus the discount views, and missing items keep their slot but draw
 * nothing. Each holder owns a nested modifier adapter created once, so binding only submits a new
 * modifier list.
 */
package app.ui2

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemRestaurantConfirmOrderProductDetailBinding
import com.calsalia.resto.vo.ItemStatus

class RestaurantOrderProductAdapter :
    ListAdapter<ItemStatus, RecyclerView.ViewHolder>(ItemStatusDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val productViewHolder = holder as ProductDetailViewHolder
        // A missing item has nothing to show, so its row is left blank, also when reused.
        productViewHolder.itemView.isInvisible = getItem(position) is ItemStatus.MissingItem
        when (val item = getItem(position)) {
            is ItemStatus.RestaurantOrderItem -> {
                ImageLoader.loadImage(
                    productViewHolder.binding.imgProduct,
                    item.image,
                    R.drawable.img_restaurant_product_placeholder
                )
                productViewHolder.binding.txtRetailPrice.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG

                // For example, a discount of 20 shows the percent tag and the struck-through
                // retail price, while 0 hides both; the tag text is still formatted either way.
                val hasDiscount = item.discount != 0
                productViewHolder.binding.txtDiscountPercentage.isVisible = hasDiscount
                productViewHolder.binding.txtRetailPrice.isVisible = hasDiscount
                productViewHolder.binding.txtDiscountPercentage.text =
                    productViewHolder.itemView.context.getString(R.string.discount_off_restaurants, item.discount)

                productViewHolder.binding.txtRetailPrice.text = item.retailPrice.text
                productViewHolder.binding.txtProductDescription.text = item.name
                productViewHolder.binding.txtProductPrice.text = item.total.text
                productViewHolder.binding.txtProductQuantity.text =
                    productViewHolder.itemView.context.getString(R.string.item_quantity, item.quantity.toString())

                // The label is set on every bind in both branches, so a reused row never keeps
                // another item's label.
                productViewHolder.binding.txtProductPersonalized.isGone = !item.customized

                productViewHolder.modifierAdapter.submitList(item.modifiers)
            }
            is ItemStatus.ItemWithCaveats -> {
                ImageLoader.loadImage(productViewHolder.binding.imgProduct, item.item.image, R.drawable.img_restaurant_product_placeholder)
                productViewHolder.binding.txtProductDescription.text = item.item.name
                productViewHolder.binding.txtProductPrice.text = item.item.total.text
                productViewHolder.binding.txtProductQuantity.text = productViewHolder
                  .itemView.context.getString(R.string.item_quantity, item.item.quantity.toString())
                productViewHolder.modifierAdapter.submitList(item.item.modifiers)
                // A recycled row hides what an order item showed before.
                productViewHolder.binding.txtDiscountPercentage.isVisible = false
                productViewHolder.binding.txtRetailPrice.isVisible = false
                // The retail price text is not set here, since the view stays hidden.
                productViewHolder.binding.txtProductPersonalized.isGone = !item.item.customized
            }
            is ItemStatus.MissingItem -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemRestaurantConfirmOrderProductDetailBinding
            .inflate(inflater, parent, false)
        return ProductDetailViewHolder(binding)
    }

    class ProductDetailViewHolder(
        val binding: ListItemRestaurantConfirmOrderProductDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The adapter is created with the holder and attached in init, so each row keeps one
         * modifier adapter across binds.
         */
        val modifierAdapter = RestaurantModifierAdapter()

        init {
            binding.recyclerModifiers.adapter = modifierAdapter
        }
    }
}
