/*
 * Turns several cart-related inputs into one mixed RecyclerView list and binds each row by its
 * item's class. The caller sets the public list and nullable fields, then calls submitItems, which
 * puts them in a fixed order and hands the result to an AsyncListDiffer. The differ diffs old
 * against new with CartItemDiffCallback and reports the changes back to this adapter. Its
 * currentList is what every adapter method reads. getItemViewType turns an item's class into a
 * layout id, onCreateViewHolder turns that id into a holder, and onBindViewHolder fills the holder
 * by its class.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsTracker
import app.browse.observers.PackCart
import app.click.ActionClickListener
import app.click.ClickActionListener
import app.click.MultiActionClickListener
import app.click.ScreenActionClickListener
import androidx.core.content.ContextCompat
import app.images.ImageLoader
import app.ui2.OrderSummaryAdapter.OrderSummaryViewHolder
import app.util.FragmentUtils
import app.util.formatCount
import app.util.inflate
import app.util.setTextColorRes
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.AddMoreItems
import com.calsalia.cocacolaswarm.browse.vo.CartAdapterItem
import com.calsalia.cocacolaswarm.browse.vo.CartTitle
import com.calsalia.cocacolaswarm.browse.vo.MissingItems
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations
import com.calsalia.cocacolaswarm.buy.vo.CartItem
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderMissingItem
import com.calsalia.cocacolaswarm.databinding.ListItemTimeRestrictionBinding
import com.calsalia.cocacolaswarm.databinding.ListMissingItemCartBinding
import com.calsalia.cocacolaswarm.db.DeliveryDiscountThreshold
import com.calsalia.cocacolaswarm.db.OrderSummaryItem

/**
 * PackCart is implemented by delegation, so every PackCart call made on the adapter goes to
 * cartTasksUseCase. The same object is handed to each cart row holder for its buttons.
 */
class CartAdapter(private val cartTasksUseCase: PackCart, private val fragmentManager: FragmentManager, private val analyticsHelper: AnalyticsTracker) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PackCart by cartTasksUseCase {

    /**
     * These five inputs are only read by submitItems, so assigning them changes nothing on screen
     * until submitItems is called again.
     */
    var cartItems: List<CartAdapterItem<CartItem>> = emptyList()
    var missingItems: List<CartAdapterItem<RepeatOrderMissingItem>> = emptyList()
    var orderSummaryItems: List<CartAdapterItem<OrderSummaryItem>> = emptyList()
    /**
     * Shown only while orderSummaryItems is non-empty; null leaves the row out.
     */
    var discountThreshold: CartAdapterItem<DeliveryDiscountThreshold>? = null
    var timeLimitError: CartAdapterItem<SoftValidations.TimeLimitError>? = null

    /**
     * Builds a fresh list in this order: cart items, time limit error, missing header and missing
     * items, AddMoreItems, summary title, summary items, threshold. For example, 2 cart items, no
     * error, 1 missing item, 3 summary items and a threshold give 10 rows. With every input empty
     * or null, only the AddMoreItems row remains.
     */
    fun submitItems() {
        val items = mutableListOf<CartAdapterItem<*>>()
        items += cartItems
        timeLimitError?.let { items += it }

        // Prepare missing items
        missingItems.takeIf { it.isNotEmpty() }?.let {
            // The header row is added only when there is at least one missing item to follow it.
            items += CartAdapterItem(MissingItems)
            items += it
        }

        // Add more items
        items += CartAdapterItem(AddMoreItems)

        // Order summary
        if (orderSummaryItems.isNotEmpty()) {
            items += CartAdapterItem(CartTitle)
        }

        // Order summary items
        items += orderSummaryItems

        // Add maximum week discount if required
        discountThreshold?.takeIf { orderSummaryItems.isNotEmpty() }?.let { items += it }
        // submitList diffs against the previous list and then notifies this adapter through the
        // differ's callback. A new list is built on each call, so the one already submitted is
        // never changed in place.
        differ.submitList(items)
    }

    /**
     * Views are looked up once per holder. cartItem is reassigned on every bind, so it follows
     * whichever row a recycled holder currently shows.
     */
    class CartItemViewHolder constructor(view: View, cartTasksUseCase: PackCart, fragmentManager: FragmentManager) : RecyclerView.ViewHolder(view) {

        val normalTextColor = ContextCompat.getColor(view.context, R.color.gray_dddddd)
        val dimmedTextColor = ContextCompat.getColor(view.context, R.color.gray_263238)

        val limitSkuGroup: Group = view.findViewById(R.id.group_limit_sku)
        val itemImage: ImageView = view.findViewById(R.id.img_item)
        val deleteButton: ImageView = view.findViewById(R.id.img_delete)
        val itemDescription: TextView = view.findViewById(R.id.txt_item_description)
        val itemPrice: TextView = view.findViewById(R.id.txt_item_price)
        val packCountGroup: View = view.findViewById(R.id.group_pack_count)
        val packCountText: TextView = view.findViewById(R.id.txt_count_packs)
        val unitsText: TextView = view.findViewById(R.id.txt_units)
        val discountText: TextView = view.findViewById(R.id.txt_discount)
        val limitExplainText: TextView = view.findViewById(R.id.txt_explain_limit_sku)
        /**
         * A cart count equal to this resource value makes the bind show the limit explanation.
         */
        val maxUnits = itemView.context.resources.getInteger(R.integer.max_units)

        var cartItem: CartItem? = null

        init {
            // Listeners are attached once, at creation, and receive the holder itself rather than
            // a fixed item, so they stay valid when the holder is rebound.
            view.findViewById<ImageView>(R.id.img_more).setOnClickListener(MultiActionClickListener(this, fragmentManager, 1))
            view.findViewById<ImageView>(R.id.img_less).setOnClickListener(ScreenActionClickListener(this, cartTasksUseCase, 2))
            deleteButton.setOnClickListener(ClickActionListener(cartTasksUseCase, this, 5))
        }
    }

    class MissingItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    class MissingItemCartViewHolder(val binding: ListMissingItemCartBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    class AddMoreItemsViewHolder(view: View, analyticsHelper: AnalyticsTracker) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(ActionClickListener(analyticsHelper, view, 1))
        }
    }

    class TimeLimitViewHolder(val binding: ListItemTimeRestrictionBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    class DiscountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val discountText: TextView = view.findViewById(R.id.txt_maximum_weekly_discount)
    }

    class CartTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Property initializers run in declaration order, so the differ exists once construction ends.
     * AdapterListUpdateCallback turns its insert, remove, move and change results into this
     * adapter's notify calls.
     */
    private val differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(CartItemDiffCallback).build())

    /**
     * The count comes from the differ's current list, not from the input fields, so it matches
     * what the diff last applied.
     */
    override fun getItemCount() = differ.currentList.size

    /**
     * The layout id doubles as the view type, and onCreateViewHolder switches on the same
     * constants, so both methods must list the same ids. An item of any other class throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position].item
        return when (item) {
            is OrderSummaryItem -> R.layout.list_item_order_summary_item
            is DeliveryDiscountThreshold -> R.layout.list_item_maximum_weekly_discount
            is CartItem -> R.layout.list_item_cart
            is SoftValidations.TimeLimitError -> R.layout.list_item_time_restriction
            is AddMoreItems -> R.layout.list_item_add_items_to_cart
            is MissingItems -> R.layout.list_item_cart_missing_item
            is RepeatOrderMissingItem -> R.layout.list_missing_item_cart
            is CartTitle -> R.layout.list_item_order_summary_item_title
            else -> {
                throw IllegalStateException("Unknown view type " + differ.currentList[position])
            }
        }
    }

    // Bind the data
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the item to the class that getItemViewType paired with that holder's
        // layout. Holders with no branch here keep their inflated content unchanged.
        val item = differ.currentList[position].item
        when (holder) {
            is CartItemViewHolder -> {
                item as CartItem
                holder.cartItem = item
                // The branches are checked in order. A count equal to maxUnits shows the limit
                // note even when groups is empty. Otherwise non-empty groups hide the note, and
                // empty groups show the not-available text.
                when {
                    item.count == holder.maxUnits -> {
                        holder.limitSkuGroup.visibility = View.VISIBLE
                        holder.limitExplainText.text = holder.itemView.context.getString(R.string.cart_limit_sku_explain, holder.maxUnits)
                    }
                    item.pack.groups.isNotEmpty() -> {
                        holder.limitSkuGroup.visibility = View.GONE
                    }
                    else -> {
                        holder.limitSkuGroup.visibility = View.VISIBLE
                        holder.limitExplainText.text = holder.itemView.context.getString(R.string.product_not_available)
                    }
                }

                holder.itemDescription.text = item.pack.subtitle
                holder.itemPrice.text = item.pack.price?.text
                holder.unitsText.text = holder.itemView.context.getString(R.string.pack_cant, item.pack.units)
                // Null is passed when discount is null or not above zero. A positive value is
                // formatted as a double into the discount text.
                FragmentUtils.setTextOrHide(holder.discountText, item.pack.discount?.takeIf { it.toDouble() > 0 }?.toDouble()?.let { holder.itemView.context.getString(R.string.discount_off, it) })

                ImageLoader.loadImage(holder.itemImage, item.pack.image)
                // Both branches set every colour, background and visibility they touch, so a
                // recycled holder never keeps the previous row's styling.
                if (item.pack.groups.isNotEmpty()) {
                    FragmentUtils.setGrayscale(holder.itemImage, false)
                    holder.itemDescription.setTextColor(holder.dimmedTextColor)
                    holder.itemPrice.setTextColor(holder.dimmedTextColor)
                    holder.discountText.setTextColorRes(R.color.red_ff2d31)
                    holder.discountText.setBackgroundResource(R.drawable.bkg_eaecf2_rounded_9)
                    holder.unitsText.setTextColorRes(R.color.gray_3a3f57)
                    holder.packCountGroup.visibility = View.VISIBLE
                    holder.deleteButton.visibility = View.GONE
                } else {
                    FragmentUtils.setGrayscale(holder.itemImage, true)
                    holder.itemDescription.setTextColor(holder.normalTextColor)
                    holder.itemPrice.setTextColor(holder.normalTextColor)
                    holder.discountText.setTextColor(holder.normalTextColor)
                    holder.discountText.setBackgroundResource(R.drawable.bkg_eaecf2_rounded_9)
                    holder.unitsText.setTextColor(holder.normalTextColor)
                    holder.packCountGroup.visibility = View.GONE
                    holder.deleteButton.visibility = View.VISIBLE
                }
                // Set outside the branches, so the count text is refreshed even when the pack
                // count group is hidden.
                holder.packCountText.text = item.count.formatCount()
            }
            is MissingItemCartViewHolder -> {
                item as RepeatOrderMissingItem

                ImageLoader.loadImage(holder.binding.itemImage, item.image)
                holder.binding.itemDescription.text = item.title
                // An empty title hides the description view instead of leaving a blank line.
                holder.binding.itemDescription.visibility = item.title.length.let {
                    if (it > 0) View.VISIBLE else View.GONE
                }
            }
            is OrderSummaryViewHolder -> {
                item as OrderSummaryItem
                // The flag is true only when the summary row is the final row, that is, when no
                // threshold row follows. In a 10-row list with the threshold at position 9, the
                // summary row at position 8 gets false.
                holder.bind(item, position == itemCount - 1)
            }
            is TimeLimitViewHolder -> {
                item as SoftValidations.TimeLimitError
                holder.binding.timeLimitError = item
                // Applies the new binding value immediately, within this bind, rather than waiting
                // for the next frame.
                holder.binding.executePendingBindings()
            }
            is DiscountViewHolder -> {
                item as DeliveryDiscountThreshold
                // The threshold's text is inserted into the minimum purchase message.
                holder.discountText.text = holder.itemView.context.getString(R.string.minimum_purchase_price_msg, item.threshold.text)
            }
        }
    }

    // Inflate the view and obtain the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates the layout whose id equals viewType. The binding inflates pass
        // attachToParent false because the RecyclerView attaches holders itself. An id not listed
        // here throws.
        return when (viewType) {
            R.layout.list_item_add_items_to_cart -> {
                val view = parent.inflate(R.layout.list_item_add_items_to_cart)
                AddMoreItemsViewHolder(view, analyticsHelper)
            }

            R.layout.list_item_cart -> {
                val view = parent.inflate(R.layout.list_item_cart)
                CartItemViewHolder(view, cartTasksUseCase, fragmentManager)
            }

            R.layout.list_item_order_summary_item_title -> {
                val view = parent.inflate(R.layout.list_item_order_summary_item_title)
                CartTitleViewHolder(view)
            }

            R.layout.list_item_order_summary_item -> {
                val view = parent.inflate(R.layout.list_item_order_summary_item)
                OrderSummaryViewHolder(view, fragmentManager)
            }

            R.layout.list_item_time_restriction -> TimeLimitViewHolder(ListItemTimeRestrictionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            R.layout.list_item_cart_missing_item -> {
                val view = parent.inflate(R.layout.list_item_cart_missing_item)
                MissingItemViewHolder(view)
            }

            R.layout.list_item_maximum_weekly_discount -> {
                val view = parent.inflate(R.layout.list_item_maximum_weekly_discount)
                DiscountViewHolder(view)
            }

            R.layout.list_missing_item_cart -> MissingItemCartViewHolder(ListMissingItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw RuntimeException("Undefined type $viewType")
        }
    }

    // Help DiffUtil to perform diff check with only changed items
    object CartItemDiffCallback : DiffUtil.ItemCallback<CartAdapterItem<*>>() {
        /**
         * Decides row identity: pack.id for cart items, description for summary items and id for
         * missing items. Time limit errors and thresholds compare as whole wrappers, so any change
         * to them counts as a different row. The header, AddMoreItems and title rows always match
         * their own kind, and items of different classes never match. A cart item whose count goes
         * from 1 to 2 keeps its pack.id, so it is the same item with changed contents.
         */
        override fun areItemsTheSame(oldItem: CartAdapterItem<*>, newItem: CartAdapterItem<*>): Boolean {
            return if (oldItem.item is SoftValidations.TimeLimitError && newItem.item is SoftValidations.TimeLimitError) {
                oldItem == newItem
            } else if (oldItem.item is CartItem && newItem.item is CartItem) {
                (oldItem.item as CartItem).pack.id == (newItem.item as CartItem).pack.id
            } else if (oldItem.item is OrderSummaryItem && newItem.item is OrderSummaryItem) {
                (oldItem.item as OrderSummaryItem).description == (newItem.item as OrderSummaryItem).description
            } else if (oldItem.item is DeliveryDiscountThreshold && newItem.item is DeliveryDiscountThreshold) {
                oldItem == newItem
            } else if (oldItem.item is RepeatOrderMissingItem && newItem.item is RepeatOrderMissingItem) {
                (oldItem.item as RepeatOrderMissingItem).id == (newItem.item as RepeatOrderMissingItem).id
            } else if (oldItem.item is MissingItems && newItem.item is MissingItems) {
                true
            } else if (oldItem.item is AddMoreItems && newItem.item is AddMoreItems) {
                true
            } else oldItem.item is CartTitle && newItem.item is CartTitle

        }

        /**
         * Compares whole wrappers with the equality of CartAdapterItem. When this returns false
         * for a matching item, the row is rebound in place instead of being removed and inserted.
         * The three marker kinds always count as unchanged.
         */
        override fun areContentsTheSame(oldItem: CartAdapterItem<*>, newItem: CartAdapterItem<*>): Boolean {
            return if (oldItem.item is SoftValidations.TimeLimitError && newItem.item is SoftValidations.TimeLimitError) {
                oldItem == newItem
            } else if (oldItem.item is CartItem && newItem.item is CartItem) {
                oldItem == newItem
            } else if (oldItem.item is OrderSummaryItem && newItem.item is OrderSummaryItem) {
                oldItem == newItem
            } else if (oldItem.item is DeliveryDiscountThreshold && newItem.item is DeliveryDiscountThreshold) {
                oldItem == newItem
            } else if (oldItem.item is RepeatOrderMissingItem && newItem.item is RepeatOrderMissingItem) {
                oldItem == newItem
            } else if (oldItem.item is MissingItems && newItem.item is MissingItems) {
                true
            } else if (oldItem.item is AddMoreItems && newItem.item is AddMoreItems) {
                true
            } else oldItem.item is CartTitle && newItem.item is CartTitle

        }
    }
}
