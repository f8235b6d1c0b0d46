/*
 * Shows category items as cards in a list, diffed by CategoryDiffCallback2. Each bind tints the
 * card from the category's color, sets a title-cased name and loads the logo. It also attaches a
 * click listener built from the category and its holder.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.parseColorOrDefault
import app.images.ImageLoader
import app.util.setVisible
import app.click.ClickActionListener
import app.util.inflate
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.CategoryItem

class CategoryAdapter : ListAdapter<CategoryItem, RecyclerView.ViewHolder>(
    CategoryDiffCallback2
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        val categoryViewHolder = holder as CategoryViewHolder
        val item = getItem(position)
        val category = item.category
        // A color that cannot be parsed falls back to the gray resource.
        categoryViewHolder.cardContainer.setCardBackgroundColor(
            parseColorOrDefault(
                categoryViewHolder.itemView.context,
                category.color,
                R.color.gray_eaecf2
            )
        )
        // Lower-cases the name, then capitalises its first character, so "SOFT DRINKS" shows as
        // "Soft drinks".
        categoryViewHolder.categoryName.text =
            category.name.lowercase()
                .replaceFirstChar { it.titlecase() }
        // Names with a space may wrap to a second line, while single words stay on one line.
        categoryViewHolder.categoryName.maxLines = if (category.name.contains(" ")) 2 else 1
        ImageLoader.loadImage(categoryViewHolder.categoryImage,
            category.logo,
            R.drawable.cart_placeholder
        )
        // The logo is hidden for unavailable categories.
        categoryViewHolder.categoryImage.setVisible(item.isAvailable)
        // A tap opens the category's screen (ClickActionListener case 1).
        categoryViewHolder.itemView.setOnClickListener(ClickActionListener(category, categoryViewHolder, 1))
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int) = R.layout.list_item_category

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(parent.inflate(viewType))

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardContainer: CardView = itemView.findViewById(R.id.card_container)
        val categoryImage: ImageView = itemView.findViewById(R.id.img_category)
        val categoryName: TextView = itemView.findViewById(R.id.txt_category)

        companion object {
        }
    }
}
