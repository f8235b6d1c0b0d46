/*
 * Shows brands as a list of image rows that update through ListAdapter diffing. Each bound row
 * gets an ActionClickListener of kind 0, which opens a brand screen using the holder's
 * stockProblem flag and fromScreen value.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import app.browse.observers.BrandItem
import app.util.inflate
import app.util.setVisible
import app.images.ImageLoader

/**
 * fromScreen and isStockProblem are copied into each holder when it is created, so later changes
 * reach only holders created afterwards, not rows already bound.
 */
class BrandAdapter(var fromScreen: String, isStockProblem: Boolean) :
    ListAdapter<BrandItem, BrandAdapter.BrandViewHolder>(CartLineDiffCallback) {
    val isLarge: Boolean = false
    var isStockProblem = isStockProblem

    /**
     * Returns a layout id as the view type. onCreateViewHolder ignores viewType and chooses the
     * layout from isLarge again.
     */
    override fun getItemViewType(position: Int): Int =
        if (isLarge) R.layout.list_item_brand_big else R.layout.list_item_brand

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(
            parent.inflate(if (isLarge) R.layout.list_item_brand_big else R.layout.list_item_brand),
            isLarge, fromScreen, isStockProblem
        )

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val item = getItem(position)
        ImageLoader.loadImage(holder.brandImage, item.brand.image, placeholder = R.drawable.cart_placeholder)
        // Hidden only for unavailable brands outside the stock-problem flow.
        holder.brandImage.setVisible(item.isAvailable || holder.stockProblem)
        if (holder.isLarge) holder.brandImage.setBackgroundResource(R.drawable.shadow_circle)
        holder.itemView.setOnClickListener(ActionClickListener(holder, item, 0))
    }

    class BrandViewHolder(itemView: View, val isLarge: Boolean, val fromScreen: String, val stockProblem: Boolean) : RecyclerView.ViewHolder(itemView) {
        val brandImage: ImageView = itemView.findViewById(R.id.img_brand)
    }
}
