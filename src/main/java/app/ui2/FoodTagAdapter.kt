/*
 * Lists food tags by their descriptions, with a divider after each tag except the last one.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import com.wabi.customer.R
import com.calsalia.resto.db.RestaurantLocalizedFoodTag

class FoodTagAdapter:
    ListAdapter<RestaurantLocalizedFoodTag, FoodTagAdapter.FoodTagViewHolder>(RestaurantTagDiffCallback) {

    override fun onBindViewHolder(holder: FoodTagViewHolder, position: Int) {
        val tag = getItem(position)
        // Decided from the list size when the row binds. With three tags, positions 0 and 1 show
        // the divider and position 2 hides it.
        val isLast = (currentList.size - 1) == position

        holder.tagText.text = tag.description

        // Both states are set because holders are recycled and a reused row keeps its old
        // visibility.
        holder.dividerView.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodTagViewHolder {
        return FoodTagViewHolder(parent.inflate(R.layout.list_item_restaurant_food_tag))
    }

    class FoodTagViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tagText = view.findViewById<TextView>(R.id.txt_food_tag)
        val dividerView = view.findViewById<TextView>(R.id.txt_food_tag_divider)
    }
}
