/*
 * Binds Category items to card rows in a ListAdapter that diffs them with CategoryDiffCallback.
 * Each row gets a background color resolved from the category's color, a re-cased title, a logo
 * loaded through ImageLoader and a click listener. The view type is the layout resource id itself.
 * onCreateViewHolder inflates it directly, and a grid span lookup can compare positions against
 * it.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.resolveColor
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.Category
import app.images.ImageLoader
import app.util.inflate

internal class CategoryAdapter3 :
    ListAdapter<Category, CategoryAdapter3.CategoryViewHolder>(CategoryDiffCallback) {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        getItem(position).apply {
            val context: Context = holder.itemView.context
            // The category's color is passed to resolveColor together with R.color.gray_eaecf2.
            holder.cardContainer.setCardBackgroundColor(
                context.resolveColor(color, R.color.gray_eaecf2)
            )
            // Only the first letter ends up upper case, so "FRESH FRUIT" becomes "Fresh fruit".
            name
                .lowercase()
                .replaceFirstChar(Char::uppercaseChar)
                .let {
                    holder.categoryTitle.text = it
                }
            // A name with a space, like "Fresh fruit", may wrap to two lines, while a single word
            // such as "Dairy" is kept to one.
            holder.categoryTitle.maxLines =
            if (name.contains(" ")) { 2 } else { 1 }
            ImageLoader.loadImage(holder.categoryImage, logo)

            holder.itemView.setOnClickListener(ActionClickListener(this, holder, 3))
        }
    }

    /**
     * Every position reports the same layout id, which doubles as the view type passed to
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = R.layout.list_item_category
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent.inflate(viewType))
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryImage: ImageView = itemView.findViewById(R.id.img_category)
        val cardContainer: CardView = itemView.findViewById(R.id.card_container)
        val categoryTitle: TextView = itemView.findViewById(R.id.txt_category)
        companion object {
            const val VIEW_TYPE = 0
        }
    }

}
