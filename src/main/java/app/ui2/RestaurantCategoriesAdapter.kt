/*
 * Shows restaurant categories as rows with a name and a product count, diffed by
 * RestaurantCategoryDiffCallback. A tap on a row is reported through OnCategoryClickListener with
 * that category's name.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem

class RestaurantCategoriesAdapter(@JvmField val listener: RestaurantCategoriesAdapter.OnCategoryClickListener) :
    ListAdapter<RestaurantHeaderItem.RestaurantCategoryItem, RestaurantCategoriesAdapter.CategoryViewHolder>(
        RestaurantCategoryDiffCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent.inflate(R.layout.list_item_restaurant_categories))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        getItem(position).run {
            holder.title.text = name
            // Converted to a string because the text property takes a CharSequence.
            holder.quantity.text = productQuantity.toString()
            // A new listener is set on every bind, so a recycled row reports the name of its
            // current item and not an earlier one.
            holder.itemView.setOnClickListener { listener.onCategoryClicked(name) }
        }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.txt_category)
        val quantity: TextView = itemView.findViewById(R.id.txt_product_quantity)
    }

    interface OnCategoryClickListener {
        fun onCategoryClicked(category: String)
    }

}
