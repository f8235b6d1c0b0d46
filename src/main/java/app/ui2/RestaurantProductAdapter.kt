/*
 * Shows a restaurant menu as category title rows and product rows. Each row's view type is its
 * layout resource id. Product rows show the image card only when there is an image, the
 * struck-through retail price and discount label only when there is a discount, and either the
 * quantity or a plus icon. The last product in the list gets its own card margins. Each product
 * row gets a click listener built from its item.
 */
package app.ui2

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickListener
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem
import app.util.inflate
import app.images.ImageLoader

class RestaurantProductAdapter :
    ListAdapter<RestaurantProductListItem, RecyclerView.ViewHolder>(
        RestaurantProductDiffCallback
    ) {

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate it without a
     * separate mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RestaurantProductListItem.Product -> R.layout.list_item_restaurant_product
            is RestaurantProductListItem.Title -> R.layout.list_item_restaurant_category_title
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductViewHolderBase
        val item = getItem(position)
        when (viewHolder) {
            is ProductViewHolderBase.ProductViewHolder -> {
                val productItem = item as RestaurantProductListItem.Product
                // Compares against the last index of the whole current list; a title row in the
                // last place means no product counts as last.
                val isLast = position == currentList.size - 1

                productItem.product.let {
                    // With no image the loader is not called and the whole card is hidden.
                    if (it.image != null) {
                        ImageLoader.loadImage(viewHolder.image, it.image)
                    }

                    viewHolder.cardView.isVisible = it.image != null
                    viewHolder.title.text = it.name
                    viewHolder.description.text = it.description
                    viewHolder.price.text = it.price.text

                    // Any non-zero discount shows the struck-through retail price and the discount
                    // label. A zero discount hides both, though their text is still set.
                    val hasDiscount = it.discount != 0
                    viewHolder.retailPrice.isVisible = hasDiscount
                    viewHolder.discountText.isVisible = hasDiscount
                    viewHolder.retailPrice.text = it.retailPrice.text
                    // Assigning rather than OR-ing sets the strike-through flag alone, replacing
                    // any other paint flags on this TextView.
                    viewHolder.retailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    // The discount value fills the discount_off_restaurants format string, so a
                    // discount of 20 is passed as 20.
                    viewHolder.discountText.text = viewHolder.itemView.context.getString(
                        R.string.discount_off_restaurants,
                        productItem.product.discount
                    )

                    // The quantity and the plus icon are exclusive. Quantity 3 shows "3" and hides
                    // the plus; quantity 0 or below hides the number and shows the plus.
                    val qty = productItem.quantity
                    viewHolder.quantityText.text = qty.toString()
                    viewHolder.quantityText.isVisible = qty > 0
                    viewHolder.plusImage.isVisible =
                        !(viewHolder.quantityText.isVisible)

                    // Only the last product sets its card margins: horizontal margins on both
                    // sides and the product's top and bottom margin dimensions.
                    if (isLast) {
                        val marginParams = viewHolder.cardLayout.layoutParams as
                                MarginLayoutParams
                        marginParams.setMargins(
                            holder.itemView.context.resources.getDimensionPixelSize(
                                R.dimen
                                    .list_item_restaurant_product_horizontal_margin
                            ),
                            holder.itemView.context.resources.getDimensionPixelSize(
                                R.dimen
                                    .list_item_restaurant_product_top_margin
                            ),
                            holder.itemView.context.resources.getDimensionPixelSize(
                                R.dimen
                                    .list_item_restaurant_product_horizontal_margin
                            ),
                            holder.itemView.context.resources.getDimensionPixelSize(
                                R.dimen
                                    .list_item_restaurant_product_bottom_margin
                            ),
                        )
                        // Margin changes on existing layout params only take effect after a new
                        // layout pass.
                        viewHolder.cardLayout.requestLayout()
                    }

                    holder.itemView.setOnClickListener(
                        ClickListener(item, 8)
                    )
                }
            }

            is ProductViewHolderBase.TitleViewHolder -> {
                val title = item as RestaurantProductListItem.Title
                viewHolder.titleText.text = title.title
            }
        }
    }

    /**
     * An unknown view type throws, so getItemViewType and this mapping must stay in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: ProductViewHolderBase = when (viewType) {
            R.layout.list_item_restaurant_product -> ProductViewHolderBase.ProductViewHolder(
                parent.inflate(viewType)
            )

            R.layout.list_item_restaurant_category_title -> ProductViewHolderBase.TitleViewHolder(parent.inflate(viewType))
            else -> throw RuntimeException("Undefined type $viewType")
        }
        return viewHolder
    }

    sealed class ProductViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder, not on every bind.
         */
        class ProductViewHolder(view: View) : ProductViewHolderBase(view) {
            val image = view.findViewById<ImageView>(R.id.img_product)
            val cardView = view.findViewById<CardView>(R.id.card_product)
            val title = view.findViewById<TextView>(R.id.txt_product_title)
            val description = view.findViewById<TextView>(R.id.txt_product_description)
            val price = view.findViewById<TextView>(R.id.txt_price)
            val retailPrice = view.findViewById<TextView>(R.id.txt_retail_price)
            val quantityText = view.findViewById<TextView>(R.id.txt_product_amount)
            val plusImage = view.findViewById<ImageView>(R.id.img_plus)
            val cardLayout = view.findViewById<CardView>(R.id.lyt_card_view)
            val discountText = view.findViewById<TextView>(R.id.txt_discount_percentage)
        }

        class TitleViewHolder(view: View) : ProductViewHolderBase(view) {

            val titleText = view.findViewById<TextView>(R.id.txt_category_title)
        }
    }
}
