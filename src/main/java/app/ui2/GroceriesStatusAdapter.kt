/*
 * Binds a list of grocery status cards to a RecyclerView, choosing one layout and one holder class
 * per CardState subtype. getItemViewType returns the layout resource id for an item,
 * onCreateViewHolder inflates that same id and wraps it in the matching holder, and
 * onBindViewHolder casts the item back to its subtype and fills that holder's views. Some holders
 * set their click listener once at creation, while others get a new one on every bind that carries
 * the item. The delivery cards run short progress animations in coroutines on the main dispatcher.
 * The adapter's Callback goes to the cart holders and into several bound click listeners, and the
 * AnalyticsTracker goes to the discount and flash holders.
 */
package app.ui2

import android.graphics.Typeface
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsTracker
import app.click.ClickActionListener
import androidx.core.content.res.ResourcesCompat
import app.common.ContinueClickListener
import app.util.inflate
import app.observers.ClickDispatcher
import app.observers.SpanUtils
import app.ui.ActionClickListener
import app.ui2.GroceriesStatusAdapter.CardViewHolder.*
import app.ui.CardState
import app.ui.ClickHandler
import app.ui.ClickHandler2
import app.ui.listeners.DispatchClickListener
import com.wabi.customer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This adapter shows grocery status cards, with one layout and one holder type per card type.
 * Items are compared through ProductDiffCallback, so updates should go through
 * submitList.
 */
class GroceriesStatusAdapter(
    private val callback: Callback,
    private val analytics: AnalyticsTracker
) : ListAdapter<CardState, GroceriesStatusAdapter.CardViewHolder>(ProductDiffCallback) {

    /**
     * Listener passed into the cart-minimum holders and into the click listeners built for the
     * cancelled, no-carriers and delivered cards; the adapter itself only hands it on.
     */
    interface Callback {
        fun onCartClick()
        fun onRetryClick()
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly. Any CardState subtype not listed here yields -1, which onCreateViewHolder has no
     * branch for and so throws "Unsupported layout".
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CardState.CarrierCancelledCard -> R.layout.list_item_groceries_carrier_cancelled_card
            is CardState.CartMinimumNotReachedCard -> R.layout.list_item_groceries_minimum_not_reached_cart_card
            is CardState.CartMinimumReachedCard -> R.layout.list_item_groceries_minimum_reached_cart_card
            is CardState.DeliveryCard -> R.layout.list_item_groceries_delivery_status_card
            is CardState.DeliveredDeliveryCard -> R.layout.list_item_groceries_delivered_delivery_status_card
            is CardState.FullDiscountCard -> R.layout.list_item_card_discount_max_discount
            is CardState.NoCarriersCard -> R.layout.list_item_groceries_no_carriers_card
            is CardState.PercentageDiscountCard -> R.layout.list_item_card_discount_percent
            is CardState.WabiFlashCard -> R.layout.list_item_card_wabiflash
            is CardState.WabiFlashAndPercentageDiscountCard -> R.layout.list_item_card_wabiflash_and_discount_percent
            is CardState.WabiFlashAndFullDiscountCard -> R.layout.list_item_card_wabiflash_and_max_discount
            else -> -1
        }
    }

    /**
     * Dispatches on the holder's class rather than on the item, then casts the item to the subtype
     * that produced that holder's layout. Views that a branch does not set keep whatever a
     * previous bind left on a recycled holder.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CartMinimumReachedCardViewHolder -> {
                // This cast holds because the holder class was picked from this item's layout id
                // in getItemViewType; a new card type must add matching branches in all three
                // methods.
                item as CardState.CartMinimumReachedCard

                holder.itemView.context.let { context ->
                    holder.itemsAmountText.text = context.resources.getQuantityString(
                        R.plurals.number_of_items_in_cart,
                        item.cartItemsAmount,
                        item.cartItemsAmount
                    )

                    // A discount counts as available when either the percentage or the
                    // max-discount text is non-null; the same flag later decides the separator's
                    // visibility.
                    val isDiscountAvailable = (item.discount ?: item.maxDiscount) != null
                    if (isDiscountAvailable) {
                        holder.discountText.visibility = View.VISIBLE
                        holder.discountImage.visibility = View.VISIBLE

                        val discount = item.discount
                        // A percentage below 100 is shown through the percent string with its
                        // fractional part cut off, so 12.7 shows as 12. A percentage of 100 or
                        // more, or a null one, falls back to the max-discount text instead.
                        holder.discountText.text = if (discount != null && discount < 100) {
                            (context.getString(
                                R.string.groceries_cart_discount_percent_card,
                                discount.toInt()
                            ))
                        } else {
                            item.maxDiscount
                        }
                    } else {
                        holder.discountText.visibility = View.GONE
                        holder.discountImage.visibility = View.GONE
                    }

                    // The flash label appears only when the feature is available and a delivery
                    // time exists; the text below is still assigned even when the label is hidden.
                    holder.wabiflashText.visibility =
                        if (item.isWabiFlashAvailable && item.deliveryTime != null) View.VISIBLE else View.GONE
                    // The delivery time is cut to whole minutes before formatting, so 14.9 becomes
                    // 14.
                    holder.wabiflashText.text = item.deliveryTime?.let {
                        context.getString(R.string.wabiflash_X_min, it.toInt())
                    }

                    // The separator shows only when both the flash label and the discount block
                    // are shown, so it never sits next to an empty side.
                    holder.separatorView.visibility =
                        if (item.isWabiFlashAvailable && isDiscountAvailable) View.VISIBLE else View.GONE
                }
            }
            is CartMinimumNotReachedCardViewHolder -> {
                item as CardState.CartMinimumNotReachedCard

                holder.itemView.context.let { context ->
                    holder.itemsAmountText.text = context.resources.getQuantityString(
                        R.plurals.number_of_items_in_cart,
                        item.cartItemsAmount,
                        item.cartItemsAmount
                    )

                    // Same discount rules as the minimum-reached branch: either value makes the
                    // block visible, and a percentage of 100 or more shows the max-discount text.
                    val isDiscountAvailable = (item.discount ?: item.maxDiscount) != null
                    if (isDiscountAvailable) {
                        holder.discountImage.visibility = View.VISIBLE
                        holder.discountText.visibility = View.VISIBLE

                        val discount = item.discount
                        holder.discountText.text = if (discount != null && discount < 100) {
                            (context.getString(
                                R.string.groceries_cart_discount_percent_card,
                                discount.toInt()
                            ))
                        } else {
                            item.maxDiscount
                        }
                    } else {
                        holder.discountImage.visibility = View.GONE
                        holder.discountText.visibility = View.GONE
                    }

                    // The minimum-purchase line and the progress bar are only updated when this
                    // info is present; otherwise both keep their previous contents.
                    val remainingToMinPurchasePriceInfo =
                        item.remainingToMinPurchasePriceInfo
                    if (remainingToMinPurchasePriceInfo != null) {
                        val minBuyTitle = context.getString(
                            R.string.minimum_amount_title,
                            remainingToMinPurchasePriceInfo.text
                        )
                        val minBuySpannable = SpannableString(minBuyTitle)
                        // ResourcesCompat.getFont can throw when the font cannot be loaded, so a
                        // system medium sans-serif is used instead. getFont may also return null,
                        // in which case no span is applied.
                        val typeface =
                            try {
                                ResourcesCompat.getFont(context, R.font.rubik_medium)
                            } catch (exception: Exception) {
                                Typeface.create("sans-serif-medium", Typeface.NORMAL)
                            }
                        typeface?.let {
                            // Bolds from the first occurrence of the remaining-amount text to the
                            // end of the title, so anything the format string puts after that text
                            // is bolded as well.
                            SpanUtils.setTypefaceSpan(
                                minBuySpannable,
                                typeface,
                                minBuyTitle.indexOf(remainingToMinPurchasePriceInfo.text),
                                minBuyTitle.length
                            )
                        }

                        holder.minBuyText.text = minBuySpannable
                        // Sets the bar's progress straight from the info object; the bar's own
                        // maximum decides how full it looks.
                        holder.progressBar.progress = remainingToMinPurchasePriceInfo.progress
                    }

                    holder.wabiflashText.visibility =
                        if (item.isWabiFlashAvailable && item.deliveryTime != null) View.VISIBLE else View.GONE
                    holder.wabiflashText.text = item.deliveryTime?.let {
                        context.getString(R.string.wabiflash_X_min, it.toInt())
                    }

                    holder.separatorView.visibility =
                        if (item.isWabiFlashAvailable && isDiscountAvailable) View.VISIBLE else View.GONE
                }
            }
            is CarrierCancelledCardViewHolder -> {
                item as CardState.CarrierCancelledCard
                // The listener is rebuilt on each bind so that it captures the current item
                // together with the adapter's callback.
                holder.itemView.setOnClickListener(MultiClickListener(callback, item, 6))
            }
            is NoCarriersCardViewHolder -> {
                item as CardState.NoCarriersCard
                holder.itemView.setOnClickListener(ActionClickListener(callback, item, 7))
            }
            is DeliveryCardViewHolder -> {
                item as CardState.DeliveryCard

                holder.itemView.context.let { context ->
                    holder.estimatedTimeText.visibility =
                        if (item.estimatedDeliveryTime != null) View.VISIBLE else View.GONE
                    item.estimatedDeliveryTime?.let { estimatedTime ->
                        val estimatedTimeTitle =
                            context.getString(R.string.estimated_delivery, estimatedTime)
                        val estimatedTimeSpannable = SpannableString(estimatedTimeTitle)
                        val typeface =
                            try {
                                ResourcesCompat.getFont(context, R.font.rubik_medium)
                            } catch (exception: Exception) {
                                Typeface.create("sans-serif-medium", Typeface.NORMAL)
                            }
                        typeface?.let {
                            // Bolds from where the estimate text first appears in the formatted
                            // title through to the end of the title.
                            SpanUtils.setTypefaceSpan(
                                estimatedTimeSpannable,
                                typeface,
                                estimatedTimeTitle.indexOf(estimatedTime),
                                estimatedTimeTitle.length
                            )
                        }

                        holder.estimatedTimeText.text = estimatedTimeSpannable
                    }

                    // Runs on the main dispatcher because it writes MotionLayout progress. For
                    // FINDING_CARRIER the bar climbs to 0.27 over about 392 ms, pauses 300 ms,
                    // then restarts from 0 and climbs to 0.35. The other two statuses animate
                    // once, to 0.35 and 0.36.
                    CoroutineScope(Dispatchers.Main).launch {
                        when (item.status) {
                            "FINDING_CARRIER" -> {
                                DeliveryCardViewHolder.animateProgress(holder, 28)
                                delay(300)
                                DeliveryCardViewHolder.animateProgress(holder, 36)
                            }
                            "PREPARING_DELIVERY" -> {
                                DeliveryCardViewHolder.animateProgress(holder, 36)
                            }
                            "IN_TRANSIT" -> {
                                DeliveryCardViewHolder.animateProgress(holder, 37)
                            }
                            else -> throw RuntimeException("Unsupported card status")
                        }
                    }


                    // Only the three listed status strings are accepted here; any other status
                    // throws from this call and also from the coroutine above.
                    holder.statusText.setText(
                        when (item.status) {
                            "FINDING_CARRIER" -> R.string.groceries_finding_store_card
                            "PREPARING_DELIVERY" -> R.string.groceries_preparing_card
                            "IN_TRANSIT" -> R.string.groceries_on_the_way_card
                            else -> throw RuntimeException("Unsupported card status")
                        }
                    )

                    // Only IN_TRANSIT gets its own image; the other accepted statuses share the
                    // preparing image.
                    holder.statusImage.setImageResource(
                        when (item.status) {
                            "IN_TRANSIT" -> R.drawable.img_in_transit_card
                            else -> R.drawable.img_preparing_card
                        }
                    )

                    // Unlike the other bound listeners, this one takes the view's context rather
                    // than the adapter's callback.
                    holder.itemView.setOnClickListener(ClickActionListener(context, item, 10))
                }
            }
            is DeliveredDeliveryCardViewHolder -> {
                item as CardState.DeliveredDeliveryCard

                holder.itemView.context.let { context ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // Steps the motion progress from 0.00 to 0.63 in hundredths, one step
                        // every 14 ms, which is about 0.9 seconds in total.
                        for (i in 0 until 64) {
                            delay(14)
                            holder.motionLayout.progress = (i.toFloat() / 100)
                        }
                    }

                    // The listener receives the callback, the context and the delivered item; it
                    // is replaced on each bind.
                    holder.itemView.setOnClickListener(CardClickListener(callback, context, item, 0))
                }
            }
            is FullDiscountCardViewHolder -> {
                item as CardState.FullDiscountCard
                // The text size shrinks for long amounts: a string of up to 8 characters is drawn
                // at 24sp, and a 9-character string at 16sp.
                holder.discountTotalText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (item.maxDiscount.length <= 8) 24f else 16f
                )
                holder.discountTotalText.text = item.maxDiscount

                // This listener gets the holder rather than the item, so it can read the holder's
                // state when clicked.
                holder.itemView.setOnClickListener(
                    ContinueClickListener(
                        holder,
                        13
                    )
                )
            }
            is PercentageDiscountCardViewHolder -> {
                item as CardState.PercentageDiscountCard

                holder.itemView.context.let { context ->
                    holder.discountPercentText.text = "${item.discountPercent.toInt()}%"

                    // The subtitle is only written when a max discount exists, so a recycled
                    // holder keeps its earlier subtitle when there is none.
                    if (item.maxDiscount != null) {
                        holder.subtitleText.text = context.getString(
                            R.string.percent_discount_subtitle,
                            item.maxDiscount
                        )
                    }

                    // The listener is built from the holder, not the item, and is replaced on each
                    // bind.
                    holder.itemView.setOnClickListener(ClickHandler(holder, 12))
                }
            }
            is WabiFlashCardViewHolder -> {
                item as CardState.WabiFlashCard

                holder.itemView.setOnClickListener(ClickDispatcher(holder, 7))

                // A null delivery time sets the text to null and clears the label. Otherwise the
                // minutes are cut to an integer, formatted into the slogan, and bolded from the
                // first place those digits appear.
                holder.text.text = item.deliveryTime?.let {
                    val wabiTimeInt = it.toInt()
                    val fullText = holder.itemView.context.getString(
                        R.string.wabiflash_slogan,
                        wabiTimeInt
                    )
                    val currentText = SpannableString(fullText)
                    // The same font fallback as the cart cards: a load exception switches to the
                    // system medium face, and a null result skips the span.
                    val typeface = try {
                        ResourcesCompat.getFont(holder.itemView.context, R.font.rubik_medium)
                    } catch (exception: Exception) {
                        Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }

                    typeface?.let { font ->
                        SpanUtils.setTypefaceSpan(
                            currentText,
                            font,
                            fullText.indexOf(wabiTimeInt.toString()),
                            fullText.length
                        )
                    }

                    currentText
                }
            }
            is WabiFlashAndPercentageDiscountCardViewHolder -> {
                item as CardState.WabiFlashAndPercentageDiscountCard

                // This holder's listener is replaced on each bind, like those of the other flash
                // cards.
                holder.itemView.setOnClickListener(ClickHandler2(holder, 10))

                // Same whole-number percent and optional subtitle as the plain percentage card,
                // written to this layout's own views.
                holder.discountPercentText.text = "${item.discountPercent.toInt()}%"
                if (item.maxDiscount != null) {
                    holder.discountMaxText.text = holder.itemView.context.getString(
                        R.string.percent_discount_subtitle,
                        item.maxDiscount
                    )
                }

                // Builds the flash slogan exactly as the plain flash card does: minutes cut to an
                // integer, then bolded from the first matching digits to the end.
                holder.text.text = item.deliveryTime?.let {
                    val wabiTimeInt = it.toInt()
                    val fullText = holder.itemView.context.getString(
                        R.string.wabiflash_slogan,
                        wabiTimeInt
                    )
                    val currentText = SpannableString(fullText)
                    val typeface = try {
                        ResourcesCompat.getFont(holder.itemView.context, R.font.rubik_medium)
                    } catch (exception: Exception) {
                        Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }

                    typeface?.let { font ->
                        SpanUtils.setTypefaceSpan(
                            currentText,
                            font,
                            fullText.indexOf(wabiTimeInt.toString()),
                            fullText.length
                        )
                    }

                    currentText
                }
            }
            is WabiFlashAndFullDiscountCardViewHolder -> {
                item as CardState.WabiFlashAndFullDiscountCard

                holder.itemView.setOnClickListener(DispatchClickListener(holder, 6))

                // Uses the same 8-character threshold as the full discount card to choose between
                // 24sp and 16sp.
                holder.discountAmountText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (item.maxDiscount.length <= 8) 24f else 16f
                )
                holder.discountAmountText.text = item.maxDiscount

                // The slogan and bold span follow the same rules as the other flash cards, and a
                // null delivery time clears the text.
                holder.text.text = item.deliveryTime?.let {
                    val wabiTimeInt = it.toInt()
                    val fullText = holder.itemView.context.getString(
                        R.string.wabiflash_slogan,
                        wabiTimeInt
                    )
                    val currentText = SpannableString(fullText)
                    val typeface = try {
                        ResourcesCompat.getFont(holder.itemView.context, R.font.rubik_medium)
                    } catch (exception: Exception) {
                        Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }

                    typeface?.let { font ->
                        SpanUtils.setTypefaceSpan(
                            currentText,
                            font,
                            fullText.indexOf(wabiTimeInt.toString()),
                            fullText.length
                        )
                    }

                    currentText
                }
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, so each branch inflates that same
     * layout. Discount and flash holders receive the analytics tracker, the cart holders receive
     * the callback, and the delivery, cancelled and no-carriers holders receive neither.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return when (viewType) {
            R.layout.list_item_card_wabiflash -> WabiFlashCardViewHolder(
                parent.inflate(R.layout.list_item_card_wabiflash),
                analytics
            )
            R.layout.list_item_card_wabiflash_and_max_discount -> WabiFlashAndFullDiscountCardViewHolder(
                parent.inflate(R.layout.list_item_card_wabiflash_and_max_discount),
                analytics
            )
            R.layout.list_item_card_wabiflash_and_discount_percent -> WabiFlashAndPercentageDiscountCardViewHolder(
                parent.inflate(R.layout.list_item_card_wabiflash_and_discount_percent),
                analytics
            )
            R.layout.list_item_card_discount_percent -> PercentageDiscountCardViewHolder(
                parent.inflate(R.layout.list_item_card_discount_percent),
                analytics
            )
            R.layout.list_item_card_discount_max_discount -> FullDiscountCardViewHolder(
                parent.inflate(R.layout.list_item_card_discount_max_discount),
                analytics
            )
            // The delivery holders need no constructor dependency because their bind branches pass
            // the callback or context into listeners directly.
            R.layout.list_item_groceries_delivery_status_card -> DeliveryCardViewHolder(
                parent.inflate(R.layout.list_item_groceries_delivery_status_card)
            )
            R.layout.list_item_groceries_delivered_delivery_status_card -> DeliveredDeliveryCardViewHolder(
                parent.inflate(R.layout.list_item_groceries_delivered_delivery_status_card)
            )
            R.layout.list_item_groceries_carrier_cancelled_card -> CarrierCancelledCardViewHolder(
                parent.inflate(R.layout.list_item_groceries_carrier_cancelled_card)
            )
            R.layout.list_item_groceries_no_carriers_card -> NoCarriersCardViewHolder(
                parent.inflate(R.layout.list_item_groceries_no_carriers_card)
            )
            // Both cart holders receive the adapter's callback as their listener property.
            R.layout.list_item_groceries_minimum_not_reached_cart_card -> CartMinimumNotReachedCardViewHolder(
                parent.inflate(R.layout.list_item_groceries_minimum_not_reached_cart_card),
                callback
            )
            R.layout.list_item_groceries_minimum_reached_cart_card -> CartMinimumReachedCardViewHolder(
                parent.inflate(R.layout.list_item_groceries_minimum_reached_cart_card),
                callback
            )
            else -> throw RuntimeException("Unsupported layout")
        }
    }

    /**
     * Sealed, so every holder used by this adapter is declared inside it and onBindViewHolder can
     * match on each of them.
     */
    sealed class CardViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Holds no view references; its bind only attaches a click listener to the root view.
         */
        class NoCarriersCardViewHolder(view: android.view.View) :
            CardViewHolder(view)

        class CarrierCancelledCardViewHolder(view: android.view.View) :
            CardViewHolder(view)

        /**
         * Views are looked up once at construction and reused on every bind of this holder.
         */
        class CartMinimumReachedCardViewHolder(
            view: android.view.View,
            val listener: Callback
        ) : CardViewHolder(view) {

            val itemsAmountText: TextView = view.findViewById(R.id.txt_items_amount)
            val discountText: TextView = view.findViewById(R.id.txt_discount)
            val discountImage: ImageView = view.findViewById(R.id.img_discount)
            val wabiflashText: TextView = view.findViewById(R.id.txt_wabiflash)
            val separatorView: View = view.findViewById(R.id.view_separator)

            /**
             * The click listener is attached once here with the holder itself, and
             * onBindViewHolder never replaces it.
             */
            init {
                itemView.setOnClickListener(ClickDispatcher(this, 6))
            }
        }

        /**
         * Adds the minimum-purchase text and progress bar to the view set used by the
         * minimum-reached holder.
         */
        class CartMinimumNotReachedCardViewHolder(
            view: android.view.View,
            val listener: Callback
        ) : CardViewHolder(view) {

            val itemsAmountText: TextView = view.findViewById(R.id.txt_items_amount)
            val discountText: TextView = view.findViewById(R.id.txt_discount)
            val minBuyText: TextView = view.findViewById(R.id.txt_min_buy)
            val progressBar: ProgressBar = view.findViewById(R.id.progressbar)
            val discountImage: ImageView = view.findViewById(R.id.img_discount)
            val wabiflashText: TextView = view.findViewById(R.id.txt_wabiflash)
            val separatorView: View = view.findViewById(R.id.view_separator)

            /**
             * Attached once at creation; the bind branch for this holder leaves the click listener
             * alone.
             */
            init {
                itemView.setOnClickListener(DispatchClickListener(this, 5))
            }
        }

        class DeliveryCardViewHolder(
            view: android.view.View
        ) : CardViewHolder(view) {
            companion object {
                // Advances the motion layout one percent every 14 ms, up to count percent
                suspend fun animateProgress(holder: DeliveryCardViewHolder, count: Int) {
                    // The last value written is (count - 1) / 100, so a count of 36 stops at 0.35
                    // after about 504 ms.
                    for (i in 0 until count) {
                        delay(14)
                        holder.motionLayout.progress = (i.toFloat() / 100)
                    }
                }
            }
            /**
             * Lookups must exist in the delivery-status layout, because findViewById here runs as
             * soon as the holder is constructed.
             */
            val motionLayout: MotionLayout = view.findViewById(R.id.lyt_motion)

            val estimatedTimeText: TextView = view.findViewById(R.id.txt_estimated_time)
            val statusText: TextView = view.findViewById(R.id.txt_status)
            val statusImage: ImageView = view.findViewById(R.id.img_status)
        }

        /**
         * Only the motion layout is needed, since the bind branch drives its animation and sets a
         * click listener.
         */
        class DeliveredDeliveryCardViewHolder(
            view: android.view.View
        ) : CardViewHolder(view) {
            val motionLayout: MotionLayout = view.findViewById(R.id.lyt_motion)
        }

        /**
         * The tracker is stored on the holder; the bind code shown does not read it.
         */
        class PercentageDiscountCardViewHolder(
            view: android.view.View,
            val analytics: AnalyticsTracker
        ) : CardViewHolder(view) {

            val subtitleText: TextView = view.findViewById(R.id.txt_subtitle)
            val discountPercentText: TextView = view.findViewById(R.id.txt_discount_percentage)
        }

        class FullDiscountCardViewHolder(
            view: android.view.View,
            val analytics: AnalyticsTracker
        ) : CardViewHolder(view) {

            val discountTotalText: TextView = view.findViewById(R.id.txt_discount_total)
        }

        /**
         * The slogan text view is the only view the bind branch fills for this card.
         */
        class WabiFlashCardViewHolder(
            view: android.view.View,
            val analytics: AnalyticsTracker
        ) : CardViewHolder(view) {

            val text: TextView = view.findViewById(R.id.txt)
        }

        /**
         * Combines the amount text, sized by length, with the flash slogan text.
         */
        class WabiFlashAndFullDiscountCardViewHolder(
            view: android.view.View,
            val analytics: AnalyticsTracker
        ) : CardViewHolder(view) {
            val discountAmountText: TextView = view.findViewById(R.id.txt_discount_amount)
            val text: TextView = view.findViewById(R.id.txt)
        }

        /**
         * Combines the percentage and optional subtitle views with the flash slogan text.
         */
        class WabiFlashAndPercentageDiscountCardViewHolder(
            view: android.view.View,
            val analytics: AnalyticsTracker
        ) : CardViewHolder(view) {

            val discountMaxText: TextView = view.findViewById(R.id.txt_discount_max)
            val discountPercentText: TextView = view.findViewById(R.id.txt_discount_percentage)
            val text: TextView = view.findViewById(R.id.txt)
        }
    }
}
