/*
 * Shows a product's detail screen as one list: title, description, price, modifier group headers,
 * selectable modifiers and the product quantity row. Each RestaurantProductItemContainer subtype,
 * and for SelectableModifier its ModifierType, maps to a layout resource id that also serves as
 * the view type. onCreateViewHolder turns that id back into the matching ProductViewHolder, and
 * onBindViewHolder fills it. The adapter changes no state itself: every tap goes to
 * ProductActionListener, and the screen is expected to rebuild the items and submit a new list to
 * show the result.
 */
package app.ui2

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.ModifierType
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer
import app.util.inflate

/**
 * ListAdapter diffs each submitted list with ProductItemDiffCallback, so rows update by submitting
 * a new list rather than by changing items in place.
 */
class ProductItemAdapter(private val listener: ProductActionListener) : ListAdapter<RestaurantProductItemContainer, ProductItemAdapter.ProductViewHolder>(ProductItemDiffCallback) {

    /**
     * Layout ids are unique, so they work as view types, and onCreateViewHolder can inflate the id
     * directly. A new container subtype or ModifierType needs a branch here, in onCreateViewHolder
     * and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val i = getItem(position)) {
        is RestaurantProductItemContainer.Title -> R.layout.list_item_product_title
        is RestaurantProductItemContainer.Description -> R.layout.list_item_product_description
        is RestaurantProductItemContainer.Price -> R.layout.list_item_restaurant_product_price
        is RestaurantProductItemContainer.ModifierName -> R.layout.list_item_modifier_name
        is RestaurantProductItemContainer.SelectableModifier -> when (i.type) {
            ModifierType.QUANTITY -> R.layout.list_item_modifier_quantity
            ModifierType.CHECKBOX -> R.layout.list_item_modifier_checkbox
            ModifierType.RADIO -> R.layout.list_item_modifier_radio
        }
        is RestaurantProductItemContainer.Quantity -> R.layout.list_item_modifier_product_quantity
    }

    /**
     * Each cast below relies on getItemViewType and onCreateViewHolder pairing the holder class
     * with the item subtype; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ProductViewHolder.TitleViewHolder -> holder.titleView.text = (item as RestaurantProductItemContainer.Title).title
            is ProductViewHolder.DescriptionViewHolder -> holder.descriptionView.text = (item as RestaurantProductItemContainer.Description).description
            is ProductViewHolder.PriceViewHolder -> {
                val regularPrice = item as RestaurantProductItemContainer.Price
                // A discount of 0 or less hides both the percentage and the struck-through retail
                // price, leaving only the current price.
                val showDiscount = regularPrice.discount > 0
                holder.discountView.isVisible = showDiscount
                holder.retailPriceView.isVisible = showDiscount
                holder.discountedPriceView.text = regularPrice.price.text
                // This assigns the flag rather than OR-ing it, so the retail price's paint flags
                // become strike-through only.
                holder.retailPriceView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.retailPriceView.text = regularPrice.retailPrice.text
                // The discount value fills the placeholder in the discount_off_restaurants string.
                holder.discountView.text = holder.itemView.context.getString(R.string.discount_off_restaurants, regularPrice.discount)
            }
            is ProductViewHolder.ModifierNameViewHolder -> {
                val modifierName = item as RestaurantProductItemContainer.ModifierName
                holder.nameView.text = modifierName.name
                // The row of badges shows when either badge is needed, and each badge toggles on
                // its own below.
                holder.mandatoryLayout.isVisible = modifierName.mandatory || modifierName.maxUnits != null
                holder.mandatoryView.isVisible = modifierName.mandatory
                holder.maxUnitsView.isVisible = modifierName.maxUnits != null
                holder.maxUnitsView.text =
                    if (modifierName.mandatory && modifierName.maxUnits != null && modifierName.maxUnits > 1) {
                        // Shown only for a mandatory group with more than one allowed unit, e.g.
                        // mandatory with min 1 and max 3 formats both numbers into
                        // select_min_to_max_units.
                        holder.itemView.context.getString(R.string.select_min_to_max_units, modifierName.minUnits, modifierName.maxUnits)
                    } else {
                        // Covers every other case, e.g. optional with max 3, or mandatory with max
                        // 1. When maxUnits is null, text is still set but the view is hidden by
                        // the line above.
                        holder.itemView.context.getString(R.string.select_up_to_max_unit, modifierName.maxUnits)
                    }
            }
            is ProductViewHolder.SelectableQuantityViewHolder -> {
                val modifier = item as RestaurantProductItemContainer.SelectableModifier
                holder.nameView.text = modifier.modifier.name
                holder.priceView.isVisible = modifier.modifier.price.amount > 0.0
                holder.priceView.text = modifier.modifier.price.text
                holder.amountView.text = modifier.selectedQuantity.toString()
                // A count of 0 hides both the minus button and the count, so only the plus button
                // shows.
                val hasSelection = modifier.selectedQuantity > 0
                holder.minusButton.isVisible = hasSelection
                holder.amountView.isVisible = hasSelection
                // The listener is set on every bind, and the hasSelection guard keeps a tap from
                // sending a deselect when nothing is selected.
                holder.minusButton.setOnClickListener {
                    if (hasSelection) listener.onModifierDeselected(modifier)
                }
                // The plus button is greyed out once the modifier or its group reached the maximum
                val maxReached = modifier.selectedQuantity == modifier.modifier.quantity.max ||
                    modifier.currentModifierGroupQuantity == modifier.maxModifierGroupQuantity
                val tintColor = if (maxReached) R.color.gray_dfdee8 else R.color.gray_3a3f57
                holder.plusButton.setColorFilter(ContextCompat.getColor(holder.plusButton.context, tintColor))
                // Strict comparisons keep plus active only below both limits. For example, with a
                // modifier max of 2 and 2 selected, or a group at 4 of 4, no listener is set.
                if (modifier.selectedQuantity < modifier.modifier.quantity.max &&
                    modifier.currentModifierGroupQuantity < modifier.maxModifierGroupQuantity
                ) {
                    holder.plusButton.setOnClickListener { listener.onModifierSelected(modifier) }
                } else {
                    // Clearing the listener matters because holders are recycled, so a listener
                    // from an earlier bind would otherwise still fire.
                    holder.plusButton.setOnClickListener(null)
                }
            }
            is ProductViewHolder.CheckboxViewHolder -> {
                val modifier = item as RestaurantProductItemContainer.SelectableModifier
                holder.nameView.text = modifier.modifier.name
                holder.priceView.isVisible = modifier.modifier.price.amount > 0.0
                holder.priceView.text = modifier.modifier.price.text
                // Unselected options are dimmed while the group is full
                val alpha = if (modifier.currentModifierGroupQuantity != 0 &&
                    modifier.currentModifierGroupQuantity == modifier.maxModifierGroupQuantity &&
                    modifier.selectedQuantity == 0
                ) 0.3f else 1.0f
                // For example, with a group max of 2 and 2 chosen, an unchosen box is drawn at 0.3
                // alpha. An empty group (current 0) is never dimmed, even when its max is 0.
                holder.priceView.alpha = alpha
                holder.nameView.alpha = alpha
                holder.checkView.alpha = alpha
                // A selected box always stays tappable so it can be cleared, whatever the group
                // count.
                if (modifier.selectedQuantity > 0) {
                    holder.checkView.setImageResource(R.drawable.ic_checkbox_on)
                    holder.itemView.setOnClickListener { listener.onModifierDeselected(modifier) }
                } else {
                    holder.checkView.setImageResource(R.drawable.ic_checkbox_off)
                    // An unselected box only accepts taps while the group has room. With current 0
                    // and max 0, the box looks enabled at full alpha but has no listener.
                    if (modifier.currentModifierGroupQuantity < modifier.maxModifierGroupQuantity) {
                        holder.itemView.setOnClickListener { listener.onModifierSelected(modifier) }
                    } else {
                        holder.itemView.setOnClickListener(null)
                    }
                }
            }
            is ProductViewHolder.RadioViewHolder -> {
                val modifier = item as RestaurantProductItemContainer.SelectableModifier
                holder.priceView.isVisible = modifier.modifier.price.amount > 0.0
                holder.priceView.text = modifier.modifier.price.text
                // Radio rows do not check group counts: a tap on an unselected option always
                // reports a selection, and a tap on the selected one reports a deselection.
                if (modifier.selectedQuantity > 0) {
                    holder.radioView.setImageResource(R.drawable.ic_radio_btn_on)
                    holder.itemView.setOnClickListener { listener.onModifierDeselected(modifier) }
                } else {
                    holder.radioView.setImageResource(R.drawable.ic_radio_btn_off)
                    holder.itemView.setOnClickListener { listener.onModifierSelected(modifier) }
                }
                holder.nameView.text = modifier.modifier.name
            }
            is ProductViewHolder.QuantityViewHolder -> {
                val productQuantity = item as RestaurantProductItemContainer.Quantity
                val quantity = productQuantity.quantity
                holder.quantityView.text = productQuantity.quantity.toString()
                // The minus listener is only set when the quantity is above 1, and the button is
                // hidden at 1 or less, so the product quantity cannot go below 1 from here.
                if (quantity > 1) {
                    holder.minusButton.setOnClickListener { listener.onQuantityChanged(quantity - 1) }
                }
                holder.minusButton.isVisible = quantity > 1
                // The plus button has no upper bound in this adapter. It reports the current
                // quantity plus one, e.g. 3 sends 4.
                holder.plusButton.setOnClickListener { listener.onQuantityChanged(quantity + 1) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // viewType is the layout id chosen in getItemViewType, so it can be inflated directly.
        val view = parent.inflate(viewType)
        // Any view type not listed here throws, which keeps this mapping in step with
        // getItemViewType.
        return when (viewType) {
            R.layout.list_item_product_title -> ProductViewHolder.TitleViewHolder(view)
            R.layout.list_item_product_description -> ProductViewHolder.DescriptionViewHolder(view)
            R.layout.list_item_restaurant_product_price -> ProductViewHolder.PriceViewHolder(view)
            R.layout.list_item_modifier_name -> ProductViewHolder.ModifierNameViewHolder(view)
            R.layout.list_item_modifier_quantity -> ProductViewHolder.SelectableQuantityViewHolder(view)
            R.layout.list_item_modifier_checkbox -> ProductViewHolder.CheckboxViewHolder(view)
            R.layout.list_item_modifier_radio -> ProductViewHolder.RadioViewHolder(view)
            R.layout.list_item_modifier_product_quantity -> ProductViewHolder.QuantityViewHolder(view)
            else -> throw RuntimeException("Undefined type $viewType")
        }
    }

    /**
     * Being sealed, the subclasses form a closed set, so the when in onBindViewHolder needs no
     * else branch. Each subclass looks up its views once, when the holder is created, and reuses
     * them on every bind.
     */
    sealed class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class TitleViewHolder(view: View) : ProductViewHolder(view) {
            val titleView: TextView = view.findViewById(R.id.txt_product_name)
        }

        class DescriptionViewHolder(view: View) : ProductViewHolder(view) {
            val descriptionView: TextView = view.findViewById(R.id.txt_product_description)
        }

        class PriceViewHolder(view: View) : ProductViewHolder(view) {
            val retailPriceView: TextView = view.findViewById(R.id.txt_retail_price)
            val discountView: TextView = view.findViewById(R.id.txt_discount_percentage)
            val discountedPriceView: TextView = view.findViewById(R.id.txt_discounted_price)
        }

        class ModifierNameViewHolder(view: View) : ProductViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.txt_name)
            val mandatoryLayout: LinearLayout = view.findViewById(R.id.lyt_mandatory)
            val maxUnitsView: TextView = view.findViewById(R.id.txt_maximum_units)
            val mandatoryView: TextView = view.findViewById(R.id.txt_mandatory)
        }

        class SelectableQuantityViewHolder(view: View) : ProductViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.txt_product_name)
            val priceView: TextView = view.findViewById(R.id.txt_product_price)
            val minusButton: ImageView = view.findViewById(R.id.img_minus)
            val plusButton: ImageView = view.findViewById(R.id.img_plus)
            val amountView: TextView = view.findViewById(R.id.txt_amount)

            /**
             * The plus button is resized to the ic_size dimension in pixels when the holder is
             * created, so the size stays the same for each bind.
             */
            init {
                plusButton.run {
                    val dp = itemView.context.resources.getDimensionPixelSize(R.dimen.ic_size)
                    layoutParams.width = dp
                    layoutParams.height = dp
                }
            }
        }

        class CheckboxViewHolder(view: View) : ProductViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.txt_product_name)
            val priceView: TextView = view.findViewById(R.id.txt_product_price)
            val checkView: ImageView = view.findViewById(R.id.img_check)
        }

        class RadioViewHolder(view: View) : ProductViewHolder(view) {
            val nameView: TextView = view.findViewById(R.id.txt_product_name)
            val radioView: ImageView = view.findViewById(R.id.img_radio)
            val priceView: TextView = view.findViewById(R.id.txt_product_price)
        }

        class QuantityViewHolder(view: View) : ProductViewHolder(view) {
            val quantityView: TextView = view.findViewById(R.id.txt_amount)
            val minusButton: ImageView = view.findViewById(R.id.img_minus)
            val plusButton: ImageView = view.findViewById(R.id.img_plus)
        }
    }

    /**
     * The screen owner implements this interface and receives the row's item as it was at bind
     * time, not a fresh copy.
     */
    interface ProductActionListener {
        fun onModifierSelected(modifier: RestaurantProductItemContainer.SelectableModifier)
        fun onModifierDeselected(modifier: RestaurantProductItemContainer.SelectableModifier)
        /**
         * Receives the new quantity to set, not a delta: the current value plus or minus one.
         */
        fun onQuantityChanged(quantity: Int)
    }
}
