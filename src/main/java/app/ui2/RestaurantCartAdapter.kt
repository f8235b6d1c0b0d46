/*
 * Shows a restaurant cart in a RecyclerView as a mixed list of rows: ordered items, items with
 * caveats, missing items, an add-more row, a summary title and payment summary rows.
 * getItemViewType maps each container subtype to a layout id, onCreateViewHolder uses that id to
 * build the matching CartViewHolder, and onBindViewHolder fills the holder and wires its click
 * listeners. Quantity and removal clicks go to the CartActions delegate. The adapter also
 * implements CartActions by forwarding every call to that delegate, and it is handed to
 * missing-item and add-more rows as their actions target. List updates come through ListAdapter
 * and are diffed with RestaurantCartDiffCallback.
 */
package app.ui2

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.browse.observers.CartActions
import app.click.ClickActionListener
import app.click.ScreenActionClickListener
import app.common.ContinueClickListener
import app.images.ImageLoader
import app.listeners.CallMeClickListener
import app.ui.DispatchClickListener
import app.ui.ClickHandler3
import app.util.inflate
import app.util.FragmentUtils
import app.util.setTextColorRes
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.RestaurantCartItemContainer
import com.calsalia.cocacolaswarm.databinding.ListItemCartItemWithCaveatsBinding
import com.calsalia.cocacolaswarm.databinding.ListItemCartRestaurantItemBinding
import com.calsalia.resto.vo.ItemStatus

/**
 * restaurantId goes only to the plus-button listener of ordered items, and fragmentManager goes
 * only to OrderSummaryViewHolder. The listener is passed on to the click helpers built in
 * onBindViewHolder.
 */
class RestaurantCartAdapter(
    private val fragmentManager: FragmentManager,
    val delegate: CartActions,
    private val listener: CartItemListener,
    val restaurantId: String,
    val analyticsHelper: AnalyticsTracker
) : ListAdapter<RestaurantCartItemContainer, RecyclerView.ViewHolder>(RestaurantCartDiffCallback),
    CartActions {

    /**
     * Layout resource ids double as view type ids, so onCreateViewHolder can switch on them and
     * can pass the same id straight to inflate for the simpler rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when(currentList.getOrNull(position)) {
            is RestaurantCartItemContainer.OrderItemContainer -> R.layout.list_item_cart_restaurant_item
            is RestaurantCartItemContainer.ItemWithCaveatsContainer -> R.layout.list_item_cart_item_with_caveats
            is RestaurantCartItemContainer.MissingItemContainer -> R.layout.list_item_cart_missing_item
            is RestaurantCartItemContainer.AddMoreRestaurantsItems -> R.layout.list_item_add_items_to_cart
            is RestaurantCartItemContainer.RestaurantCartTitle -> R.layout.list_item_cart_summary_title
            is RestaurantCartItemContainer.OrderSummaryContainer -> R.layout.list_item_order_summary_item
            // getOrNull yields null only for a position outside currentList. onCreateViewHolder
            // has no branch for -1 and throws RuntimeException for it.
            null -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // The two binding-based holders inflate with attachToParent false, because
            // RecyclerView attaches the item view itself.
            R.layout.list_item_cart_restaurant_item -> CartViewHolder.RestaurantItemViewHolder(
                ListItemCartRestaurantItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                analyticsHelper
            )
            R.layout.list_item_cart_item_with_caveats -> CartViewHolder.ItemWithCaveatsViewHolder(
                ListItemCartItemWithCaveatsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                analyticsHelper
            )
            // These rows inflate viewType directly through the inflate extension, which works
            // because viewType is a layout id.
            R.layout.list_item_cart_missing_item -> CartViewHolder.MissingItemViewHolder(
                parent.inflate(viewType)
            )
            R.layout.list_item_add_items_to_cart -> CartViewHolder.AddItemsViewHolder(
                parent.inflate(viewType)
            )
            R.layout.list_item_cart_summary_title -> CartViewHolder.SummaryTitleViewHolder(
                parent.inflate(viewType)
            )
            R.layout.list_item_order_summary_item -> CartViewHolder.OrderSummaryViewHolder(
                parent.inflate(viewType),
                fragmentManager
            )
            else -> throw RuntimeException("Undefined type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created above is a CartViewHolder, so after this cast the when below can
        // match on the sealed subtypes.
        holder as CartViewHolder
        val item = getItem(position)

        when (holder) {
            is CartViewHolder.RestaurantItemViewHolder -> {
                // The cast holds because this holder was created from the view type that
                // getItemViewType derived from this item's class. A mismatch would throw
                // ClassCastException.
                item as RestaurantCartItemContainer.OrderItemContainer
                val cartItem = item.restaurantOrderItem

                with(holder.binding) {
                    // strike through the original price
                    txtRetailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                    // A discount of 0 hides both the percentage and the struck-through retail
                    // price, while a discount of 15 shows both, with 15 formatted into the
                    // percentage string. The text is set either way, so hidden views still carry
                    // current values.
                    val hasDiscount = cartItem.discount != 0
                    txtDiscountPercentage.isVisible = hasDiscount
                    txtRetailPrice.isVisible = hasDiscount

                    txtDiscountPercentage.text =
                        holder.itemView.context.getString(R.string.discount_off_restaurants, cartItem.discount)
                    txtRetailPrice.text = cartItem.retailPrice.text
                    txtProductName.text = cartItem.name
                    txtProductPrice.text = cartItem.total.text
                    txtAmount.text = cartItem.quantity.toString()
                    ImageLoader.loadImage(imgProduct, cartItem.image, R.drawable.img_restaurant_product_placeholder)

                    // One ClickHandler3 instance serves both the edit icon and the product image,
                    // so both clicks share the same holder, listener and cart item.
                    ClickHandler3(holder, listener, cartItem, 1).apply {
                        imgEdit.setOnClickListener(this)
                        imgProduct.setOnClickListener(this)
                    }

                    // Grayscale is set in both directions on every bind, so a recycled image that
                    // was grayed for a disabled item is restored for an enabled one.
                    FragmentUtils.setGrayscale(imgProduct, !item.isEnabled)

                    // Disabled items keep their edit and image clicks but lose the plus and minus
                    // listeners. Clearing them matters because a recycled holder may still carry
                    // listeners from an enabled bind.
                    if (!item.isEnabled) {
                        txtProductName.setTextColor(holder.disabledTextColor)
                        txtProductPrice.setTextColor(holder.disabledTextColor)

                        imgPlus.setOnClickListener(null)
                        imgMinus.setOnClickListener(null)
                    } else {
                        txtProductName.setTextColor(holder.enabledTextColor)
                        txtProductPrice.setTextColor(holder.enabledTextColor)

                        // New listeners are built on each bind, so they capture this row's
                        // cartItem rather than the item from an earlier position.
                        imgPlus.setOnClickListener(ActionClickListener(delegate, restaurantId, cartItem, 1))
                        imgMinus.setOnClickListener(MultiClickListener(delegate, cartItem, 7))
                    }
                }
            }
            is CartViewHolder.ItemWithCaveatsViewHolder -> {
                item as RestaurantCartItemContainer.ItemWithCaveatsContainer
                val cartItem = item.itemWithCaveats.item

                with (holder.binding) {
                    txtProductName.text = cartItem.name
                    txtProductPrice.text = cartItem.total.text
                    ImageLoader.loadImage(imgProduct, cartItem.image, R.drawable.img_restaurant_product_placeholder)

                    // The text edit, the edit icon and the product image each get their own
                    // listener type. Only txtEditItem and imgEdit also receive the holder.
                    txtEditItem.setOnClickListener(app.browse.observers.ActionClickListener(holder, listener, item, 2))
                    imgEdit.setOnClickListener(CallMeClickListener(holder, listener, item))
                    imgProduct.setOnClickListener(ScreenActionClickListener(listener, item, 4))

                    FragmentUtils.setGrayscale(imgProduct, !item.isEnabled)

                    // Delete is wired only for disabled items. Enabled items clear txtDelete's
                    // listener, since a recycled holder can keep one from an earlier disabled
                    // bind.
                    if (!item.isEnabled) {
                        txtProductName.setTextColor(holder.disabledTextColor)
                        txtProductPrice.setTextColor(holder.disabledTextColor)
                        txtDelete.setOnClickListener(ClickActionListener(delegate, cartItem, 12))
                    } else {
                        txtProductName.setTextColor(holder.enabledTextColor)
                        txtProductPrice.setTextColor(holder.enabledTextColor)
                        txtDelete.setOnClickListener(null)
                    }
                }
            }
            is CartViewHolder.MissingItemViewHolder -> {
                // Missing-item and add-more rows receive the adapter itself rather than delegate.
                // Any CartActions call made on it reaches delegate through the forwarding
                // overrides below.
                holder.itemView.setOnClickListener(ClickActionListener(this, item, 11))
            }
            is CartViewHolder.AddItemsViewHolder -> {
                holder.itemView.setOnClickListener(ContinueClickListener(this))
            }
            is CartViewHolder.SummaryTitleViewHolder -> Unit
            is CartViewHolder.OrderSummaryViewHolder -> {
                item as RestaurantCartItemContainer.OrderSummaryContainer
                val orderSummary = item.paymentSummary
                // Only the final row of the whole list counts as last. With 5 rows, position 4
                // gets the extra bottom margin from createLayoutParams, and positions 0 to 3 get
                // none.
                val isLastItem = position == itemCount - 1
                val context = holder.itemView.context
                val summaryItemType = orderSummary.type
                // FEE is the only type that gets a zero-weight title, the hint icon and a click
                // listener.
                val isFeeItem = summaryItemType == "FEE"
                // TOTAL, TOTAL_PAY_WITH_CARD and TOTAL_PAY_WITH_CASH load the medium font
                // resource, and every other type loads the light one. If getFont throws, the catch
                // builds a system typeface instead and picks medium only for TOTAL and
                // TOTAL_PAY_WITH_CARD. The chosen typeface is applied to both the title and the
                // amount.
                val font = try {
                    ResourcesCompat.getFont(
                        context,
                        if (summaryItemType == "TOTAL" ||
                            summaryItemType == "TOTAL_PAY_WITH_CARD" ||
                            summaryItemType == "TOTAL_PAY_WITH_CASH") {
                            R.font.rubik_medium
                        } else {
                            R.font.rubik_light
                        }
                    )
                } catch (e: Exception) {
                    Typeface.create(
                        when (summaryItemType) {
                            "TOTAL",
                            "TOTAL_PAY_WITH_CARD" -> "sans-serif-medium"
                            else -> "sans-serif-light"
                        },
                        Typeface.NORMAL
                    )
                }

                holder.titleView.apply {
                    // New layout params are built on each bind, so the margins and weight of a
                    // previous row never carry over. With the FEE title at weight 0 and the amount
                    // at 1, all spare space goes to the amount and the title hugs its text and
                    // icon. For other types, the spare space is split evenly between the two
                    // views.
                    layoutParams = holder.createLayoutParams(summaryItemType, context, if (isFeeItem) 0f else 1f, isLastItem)

                    text = orderSummary.label

                    // The title and the amount use separate color tables, so one type can color
                    // them differently. FEE falls to the else branch in both tables, which gives a
                    // blue_424f74 title and a red_ff2d31 amount. SUBTOTAL gets a blue_424f74 title
                    // and a black_263238 amount.
                    setTextColorRes(
                        when (summaryItemType) {
                            "TOTAL" -> R.color.black_263238
                            "TOTAL_PAY_WITH_CARD" -> R.color.sky_blue_36c2de
                            "PRODUCT_DISCOUNT" -> R.color.gray_989fb3
                            "SOLTEFEN_DISCOUNT" -> R.color.sky_blue_36c2de
                            else -> R.color.blue_424f74
                        }
                    )
                    typeface = font
                    // The hint drawable goes in the right slot for fees only. For every other
                    // type, the null drawable, zero padding and null click listener clear whatever
                    // a recycled fee row had set.
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (isFeeItem) ContextCompat.getDrawable(context, R.drawable.ic_hint) else null,
                        null
                    )
                    compoundDrawablePadding = if (isFeeItem) {
                        context.resources.getDimensionPixelSize(R.dimen.order_summary_item_drawable_padding)
                    } else {
                        0
                    }
                    setOnClickListener(if (isFeeItem) DispatchClickListener(summaryItemType, holder, 3) else null)
                }

                holder.amountView.apply {
                    layoutParams = holder.createLayoutParams(summaryItemType, context, 1f, isLastItem)

                    text = orderSummary.amount.text

                    setTextColorRes(
                        when (summaryItemType) {
                            "SUBTOTAL",
                            "TOTAL",
                            "TOTAL_PAY_WITH_CASH" -> R.color.black_263238
                            "PRODUCT_DISCOUNT" -> R.color.gray_989fb3
                            "SOLTEFEN_DISCOUNT" -> R.color.sky_blue_36c2de
                            "TOTAL_PAY_WITH_CARD" -> R.color.sky_blue_36c2de
                            else -> R.color.red_ff2d31
                        }
                    )
                    typeface = font
                }
            }
        }
    }

    /**
     * Each CartActions override passes its arguments unchanged to delegate, so rows that hold the
     * adapter reach the same cart logic as rows wired to delegate directly.
     */
    override fun addToCart(
        restaurantId: String,
        productId: String,
        options: Map<String, Int>,
        quantity: Int,
        price: Double,
        currency: String,
        isFreeGift: Boolean,
        comment: String?,
        source: String?
    ) {
        delegate.addToCart(
            restaurantId,
            productId,
            options,
            quantity,
            price,
            currency,
            isFreeGift,
            comment,
            source
        )
    }

    override fun decreaseQuantity(productId: String, options: Map<String, Int>) {
        delegate.decreaseQuantity(productId, options)
    }

    override fun removeItem(productId: String, options: Map<String, Int>) {
        delegate.removeItem(productId, options)
    }

    override fun removeProduct(productId: String) {
        delegate.removeProduct(productId)
    }

    override fun removeProducts(productIds: List<String>) {
        delegate.removeProducts(productIds)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun updateQuantity(itemId: Int, options: Map<String, Int>, amount: Int) {
        delegate.updateQuantity(itemId, options, amount)
    }

    /**
     * The adapter never calls this interface itself. It only hands the instance to the click
     * helpers created in onBindViewHolder.
     */
    interface CartItemListener {

        fun onItemStatusSelected(item: ItemStatus)
    }

    /**
     * Sealed, so the when in onBindViewHolder covers every holder kind. SummaryTitleViewHolder's
     * branch there binds nothing because its text is set once, in init.
     */
    sealed class CartViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        class RestaurantItemViewHolder(
            val binding: ListItemCartRestaurantItemBinding,
            val analyticsHelper: AnalyticsTracker
        ) : CartViewHolder(binding.root) {

            /**
             * Both text colors are resolved once when the holder is built, so each bind only
             * switches between two cached ints.
             */
            val disabledTextColor = ContextCompat.getColor(
                binding.root.context,
                R.color.gray_dddddd
            )
            val enabledTextColor = ContextCompat.getColor(
                binding.root.context,
                R.color.gray_263238
            )
        }

        class ItemWithCaveatsViewHolder(
            val binding: ListItemCartItemWithCaveatsBinding,
            val analyticsHelper: AnalyticsTracker
        ) : CartViewHolder(binding.root) {

            val disabledTextColor = ContextCompat.getColor(
                binding.root.context,
                R.color.gray_dddddd
            )
            val enabledTextColor = ContextCompat.getColor(
                binding.root.context,
                R.color.gray_263238
            )
        }

        /**
         * Missing-item and add-more holders keep no view references, because binding them only
         * sets a click listener on itemView.
         */
        class MissingItemViewHolder(
            itemView: View
        ) : CartViewHolder(itemView)

        class AddItemsViewHolder(itemView: View) : CartViewHolder(itemView)

        class SummaryTitleViewHolder(
            itemView: View
        ) : CartViewHolder(itemView) {

            init {
                // The title never changes, so it is set once at creation rather than on each bind.
                // A layout without txt_generic_title would fail here with a null view.
                itemView.findViewById<TextView>(R.id.txt_generic_title).setText(R.string.order_summary)
            }
        }

        class OrderSummaryViewHolder(
            itemView: View,
            val fragmentManager: FragmentManager
        ) : CartViewHolder(itemView) {

            /**
             * Builds the params with WRAP_CONTENT size and the given weight. The top margin is
             * order_summary_item_total_margin only for TOTAL, and order_summary_item_margin for
             * every other type, including TOTAL_PAY_WITH_CARD. The bottom margin is
             * order_summary_last_item_bottom_margin when isLastItem is true, and 0 otherwise.
             */
            fun createLayoutParams(
                summaryItemType: String,
                context: Context,
                weight: Float,
                isLastItem: Boolean
            ): LinearLayout.LayoutParams {
                return LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        weight
                ).apply {
                    setMargins(
                            0,
                            context.resources.getDimensionPixelSize(
                                    if (summaryItemType == "TOTAL") {
                                        R.dimen.order_summary_item_total_margin
                                    } else {
                                        R.dimen.order_summary_item_margin
                                    }
                            ),
                            0,
                            if (isLastItem) {
                                context.resources.getDimensionPixelSize(R.dimen.order_summary_last_item_bottom_margin)
                            } else {
                                0
                            }
                    )
                }
            }

            /**
             * Both views are looked up once at construction, so each bind reuses them without
             * searching the hierarchy again.
             */
            val titleView: TextView = itemView.findViewById(R.id.txt_title)
            val amountView: TextView = itemView.findViewById(R.id.txt_amount)
        }
    }

    /**
     * ListAdapter calls areItemsTheSame first and asks areContentsTheSame only for pairs it has
     * judged to be the same item. In both methods, a pair of different container types always
     * yields false.
     */
    object RestaurantCartDiffCallback : DiffUtil.ItemCallback<RestaurantCartItemContainer>() {

        override fun areItemsTheSame(
            oldItem: RestaurantCartItemContainer,
            newItem: RestaurantCartItemContainer
        ): Boolean {
            // AddMoreRestaurantsItems and RestaurantCartTitle carry no key, so any two of the same
            // kind match in the final branch.
            return if (oldItem is RestaurantCartItemContainer.OrderItemContainer &&
                newItem is RestaurantCartItemContainer.OrderItemContainer) {
                // Quantity is part of identity here. A change from quantity 1 to 2 makes DiffUtil
                // treat the row as one item removed and another inserted, rather than one item
                // changed.
                oldItem.restaurantOrderItem.id == newItem.restaurantOrderItem.id &&
                oldItem.restaurantOrderItem.quantity == newItem.restaurantOrderItem.quantity
            } else if (oldItem is RestaurantCartItemContainer.ItemWithCaveatsContainer &&
                newItem is RestaurantCartItemContainer.ItemWithCaveatsContainer) {
                oldItem.itemWithCaveats.item.id == newItem.itemWithCaveats.item.id
            } else if (oldItem is RestaurantCartItemContainer.MissingItemContainer &&
                newItem is RestaurantCartItemContainer.MissingItemContainer) {
                oldItem.missingItem.id == newItem.missingItem.id
            } else if (oldItem is RestaurantCartItemContainer.OrderSummaryContainer &&
                newItem is RestaurantCartItemContainer.OrderSummaryContainer) {
                // Summary rows are identified by label and amount together, so a changed amount
                // makes the row count as a new item.
                oldItem.paymentSummary.label == newItem.paymentSummary.label &&
                oldItem.paymentSummary.amount == newItem.paymentSummary.amount
            } else {
                (oldItem is RestaurantCartItemContainer.AddMoreRestaurantsItems &&
                newItem is RestaurantCartItemContainer.AddMoreRestaurantsItems) ||
                (oldItem is RestaurantCartItemContainer.RestaurantCartTitle &&
                newItem is RestaurantCartItemContainer.RestaurantCartTitle)
            }
        }

        override fun areContentsTheSame(
            oldItem: RestaurantCartItemContainer,
            newItem: RestaurantCartItemContainer
        ): Boolean {
            // For a same-type pair of AddMoreRestaurantsItems or RestaurantCartTitle the result is
            // always true, so list updates never rebind those rows.
            return if (oldItem is RestaurantCartItemContainer.OrderItemContainer &&
                newItem is RestaurantCartItemContainer.OrderItemContainer) {
                // Once identity matches, equals on the whole container decides whether the row is
                // rebound.
                oldItem == newItem
            } else if (oldItem is RestaurantCartItemContainer.ItemWithCaveatsContainer &&
                newItem is RestaurantCartItemContainer.ItemWithCaveatsContainer) {
                oldItem == newItem
            } else if (oldItem is RestaurantCartItemContainer.MissingItemContainer &&
                newItem is RestaurantCartItemContainer.MissingItemContainer) {
                oldItem == newItem
            } else if (oldItem is RestaurantCartItemContainer.OrderSummaryContainer &&
                newItem is RestaurantCartItemContainer.OrderSummaryContainer) {
                oldItem == newItem
            } else {
                (oldItem is RestaurantCartItemContainer.AddMoreRestaurantsItems &&
                newItem is RestaurantCartItemContainer.AddMoreRestaurantsItems) ||
                (oldItem is RestaurantCartItemContainer.RestaurantCartTitle &&
                newItem is RestaurantCartItemContainer.RestaurantCartTitle)
            }
        }
    }
}
