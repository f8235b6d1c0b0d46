/*
 * Renders order modifiers as single text rows, showing a quantity only when more than one is
 * ordered. ListAdapter diffs each submitted list with RestaurantOrderModifierDiffCallback, so only
 * changed rows are rebound.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.resto.db.RestaurantOrderModifier
import app.util.inflate

/**
 * Adapter for restaurant product modifiers
 */
class RestaurantModifierAdapter : ListAdapter<RestaurantOrderModifier, RestaurantModifierAdapter.ModifierViewHolder>(RestaurantOrderModifierDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifierViewHolder {
        // Every row uses one layout, so viewType is ignored.
        val view = parent.inflate(R.layout.list_item_restaurant_product_modifier_name)
        return ModifierViewHolder(view)
    }

    override fun onBindViewHolder(holder: ModifierViewHolder, position: Int) {
        val item = getItem(position)

        // Example: quantity 2 with name Cheese uses the multiple format with both values. Quantity
        // 1, 0 or below falls to the single format, which shows only the name.
        holder.nameText.text = if (item.quantity > 1) {
            holder.itemView.context.getString(R.string.modifier_details_multiple, item.quantity, item.name)
        } else {
            holder.itemView.context.getString(R.string.modifier_details_single, item.name)
        }

    }

    /**
     * View holder for restaurant product modifiers
     */
    class ModifierViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binding avoids repeated findViewById calls.
         */
        val nameText: TextView = view.findViewById(R.id.txt_modifier_name)
    }
}
