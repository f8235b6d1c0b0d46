/*
 * Shows one delivery as a vertical list of rows, where the caller picks which rows appear, and in
 * what order, by giving a list of layout resource IDs. Each ID serves as the row's view type.
 * onCreateViewHolder inflates that layout and picks the matching holder subclass, and
 * onBindViewHolder fills every kind of row from the single shared delivery. The delivery and
 * viewTypes fields are plain properties with no setters, so changing them does not refresh the
 * list by itself. The analytics tracker goes to the seller and buy holders and to the store
 * contact listener.
 */
package app.ui2

import analytics.events.AnalyticsTracker
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.CartItemAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.getIcon
import app.click.ClickActionListener
import app.observers.SpanUtils
import app.util.FragmentUtils
import com.calsalia.cocacolaswarm.db.AgeRestriction
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.wabi.shareddb.getStars
import app.util.inflate
import app.restriction.ContactStoreClickListener
import app.restriction.formatAmount
import app.images.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.AddressHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.AgeRestrictionHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.BuyHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.CanceledHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.EstimatedTimeHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.PaymentHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.SellerHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.StatusHolder
import app.ui2.DeliveryStatusAdapter.DeliveryViewHolder.SummaryTitleHolder

/**
 * The tracker given here is handed to every SellerHolder and BuyHolder it creates, and is used
 * again when building the contact listener during binding.
 */
class DeliveryStatusAdapter(val analyticsHelper: AnalyticsTracker) :
    RecyclerView.Adapter<DeliveryStatusAdapter.DeliveryViewHolder>() {
    /**
     * The one data source for every row; while it is null, binding returns early and recycled rows
     * keep whatever they last showed.
     */
    @JvmField var delivery: Delivery? = null

    /**
     * Ordered layout IDs, one per row; its size is the item count, and a repeated ID yields
     * another row of the same kind.
     */
    @JvmField var viewTypes: List<Int>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryViewHolder {
        // The view type is the layout ID itself, so it can be inflated directly; the when then
        // maps the same ID to its holder class.
        val view = parent.inflate(viewType)
        return when (viewType) {
            R.layout.list_item_delivery_status -> StatusHolder(view)
            R.layout.list_item_delivery_canceled -> CanceledHolder(view)
            R.layout.list_item_seller -> SellerHolder(view, analyticsHelper)
            R.layout.list_item_order_summary_title -> SummaryTitleHolder(view)
            R.layout.list_item_order_buy -> BuyHolder(view, analyticsHelper)
            R.layout.list_item_order_address -> AddressHolder(view)
            R.layout.list_item_order_payment -> PaymentHolder(view)
            R.layout.list_item_age_restriction -> AgeRestrictionHolder(view)
            R.layout.list_item_estimated_time -> EstimatedTimeHolder(view)
            else -> throw RuntimeException("Invalid view type: $viewType")
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = viewTypes?.size ?: 0

    /**
     * A null list or a position outside it gives -1, which matches no layout branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = viewTypes?.getOrNull(position) ?: -1
    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
        // Rows are only filled once a delivery is set.
        val data = delivery ?: return
        when (holder) {
            is StatusHolder -> {
                val ctx = holder.itemView.context
                // Fetched once, outside the coroutine, and applied in both branches so the stepper
                // background is the same whatever the status.
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.bkg_green_7ac31d_rounded_6)
                // Moves the stepper to the step matching the current status
                CoroutineScope(Dispatchers.Main).launch {
                    // Only the two pre-pickup statuses keep the motion at its start state; every
                    // other status, including delivered and cancelled ones, moves to the end
                    // state. For example, "IN_TRANSIT" activates stepperInTransit and calls
                    // transitionToEnd.
                    if (data.status == "FINDING_CARRIER" || data.status == "PREPARING_DELIVERY") {
                        holder.stepperPreparing.isActivated = true
                        holder.stepperInTransit.isActivated = false
                        holder.motionLayout.run {
                            transitionToStart()
                            background = drawable
                        }

                    } else {
                        holder.stepperInTransit.isActivated = true
                        holder.motionLayout.run {
                            transitionToEnd()
                            background = drawable
                        }
                    }
                }

                // A status outside these seven, such as "DELIVERY_FAILED", sets the text to null
                // and so clears the label.
                holder.statusText.text = when (data.status) {
                    "FINDING_CARRIER" -> ctx.getString(R.string.finding_store)
                    "PREPARING_DELIVERY" -> ctx.getString(R.string.preparing_delivery)
                    "IN_TRANSIT" -> ctx.getString(R.string.delivery_in_transit)
                    "DELIVERED" -> ctx.getString(R.string.delivery_delivered)
                    "CUSTOMER_CANCELLED" -> ctx.getString(R.string.user_canceled_delivery)
                    "CARRIER_CANCELLED" -> ctx.getString(R.string.store_canceled_delivery)
                    "NO_CARRIERS" -> ctx.getString(R.string.no_carriers_available)
                    else -> null
                }
            }

            is CanceledHolder -> {
                val ctx = holder.itemView.context
                // Unlike the status row, this one also has a text for "DELIVERY_FAILED"; any other
                // status clears the title.
                holder.titleText.text = when (data.status) {
                    "CUSTOMER_CANCELLED" -> ctx.getString(R.string.user_canceled_delivery)
                    "CARRIER_CANCELLED" -> ctx.getString(R.string.store_canceled_delivery)
                    "DELIVERY_FAILED" -> ctx.getString(R.string.status_delivery_failed)
                    "NO_CARRIERS" -> ctx.getString(R.string.no_carriers_available)
                    else -> null
                }
            }

            is SellerHolder -> {
                holder.itemView.context.run {
                    // When the delivery has no estimated time, this block does not touch
                    // estimatedTimeText at all, so its visibility stays as the layout or a
                    // recycled bind left it.
                    data.estimatedDeliveredAt?.formattedTime?.let { time ->
                        holder.estimatedTimeText?.visibility = View.VISIBLE
                        // Inside apply, this refers to the SpannableString, so the span below is
                        // applied to the same text that is then set on the view.
                        SpannableString(getString(R.string.estimated_delivery, time)).apply {
                            holder.estimatedTimeText?.let { textView ->
                                val typeface = try {
                                    ResourcesCompat.getFont(this@run, R.font.rubik_medium)
                                } catch (e: Exception) {
                                    Typeface.create("sans-serif-medium", Typeface.NORMAL)
                                }
                                typeface?.let {
                                    // The span starts at the first occurrence of the time and runs
                                    // to the end of the string, so any template text after the
                                    // time is styled as well. For example, with "Delivery by 14:30
                                    // today" the span covers "14:30 today".
                                    SpanUtils.setTypefaceSpan(
                                        this,
                                        it,
                                        indexOf(time),
                                        length
                                    )
                                }
                                textView.text = this
                            }
                        }
                    }
                }

                // Store name, address and contact are only set when a store is present; otherwise
                // these views keep their previous values.
                data.store2?.let { store2 ->
                    holder.run {
                        storeNameText.text = store2.name
                        storeAddressText.text = store2.address
                        // A new listener is made on each bind from the delivery's street line, the
                        // store's phone, the current status and the tracker, so it always reflects
                        // the latest delivery.
                        contactButton.setOnClickListener(
                            ContactStoreClickListener(
                                data.target.address.street1,
                                store2.phoneNumber,
                                data.status,
                                analyticsHelper
                            )
                        )
                    }
                }

                data.carrier?.let { carrier ->
                    holder.run {
                        // The carrier avatar is drawn cropped to a circle.
                        ImageLoader.loadImage(sellerImage, carrier.avatar, circleCrop = true)
                        // With no rating, the bar keeps its previous value.
                        carrier.rating?.let {
                            ratingBar.rating = it.getStars()
                        }
                    }
                }
            }

            is BuyHolder -> {
                // The count is the number of packs in the list, not a sum of quantities inside
                // them.
                val storeItems = data.packs
                val totalItems = data.packs.size
                holder.run {
                    itemsAdapter.submitList(storeItems)
                    // The count is passed twice: once to pick the plural form and once as the
                    // number written into the text.
                    totalCountText.text = itemView.context.resources.getQuantityString(
                        R.plurals.total_items,
                        totalItems,
                        totalItems
                    )
                    // The listener receives this holder, the whole delivery and the constant 8.
                    itemView.setOnClickListener(ClickActionListener(this, data, 8))
                }
            }

            is AddressHolder -> {
                // street1 always shows; street2 is appended after a comma only when it is
                // non-empty, so "A" plus "B" gives "A, B" and "A" plus "" gives "A".
                val address = data.target.address
                holder.addressText.text = address.street1
                address.street2?.takeIf { it.isNotEmpty() }?.let {
                    holder.addressText.append(", $it")
                }
                FragmentUtils.setTextOrHide(holder.notesText, address.notes)
            }

            is PaymentHolder -> {
                val ctx = holder.itemView.context
                // The extra description only appears for the two SolteFen payment types.
                holder.descriptionText.visibility =
                    if (data.payment.__typename == "SolteFenPayment" || data.payment.__typename == "SolteFenQrPayment")
                        View.VISIBLE
                    else View.GONE
                // Several payment types share the card-on-delivery text; an unknown type name
                // clears the text.
                holder.cardText.text = when (data.payment.__typename) {
                    "SolteFenPayment" -> ctx.getString(R.string.card_upon_arrival)
                    "OnlineOnDeliveryPayment" -> ctx.getString(R.string.card_on_delivery)
                    "SolteFenQrPayment" -> ctx.getString(R.string.pay_with_card)
                    "CreditCardPayment" -> ctx.getString(R.string.card_on_delivery)
                    "CashPayment" -> ctx.getString(R.string.cash)
                    "MobilePOSPayment" -> ctx.getString(R.string.card_on_delivery)
                    else -> null
                }

                holder.paymentIcon.setImageResource(data.payment.getIcon())

                // The cash rows need both a cash payment and a known amount; both views are
                // toggled together from this one flag.
                val cashPayment =
                    (data.amountCustomerPayWith != null && data.payment.__typename == "CashPayment")

                holder.cashTitleText.visibility =
                    if (cashPayment) View.VISIBLE else View.GONE
                holder.cashAmountText.visibility =
                    if (cashPayment) View.VISIBLE else View.GONE

                // The amount text is set whenever an amount exists, even for non-cash payments,
                // where the views stay hidden.
                data.amountCustomerPayWith?.let { amount ->
                    holder.cashAmountText.text = ctx.getString(
                        R.string.cash_amount_text,
                        formatAmount(amount.amount),
                        amount.currency,
                    )
                }
            }

            is AgeRestrictionHolder -> FragmentUtils.setTextOrHide(holder.restrictionText,
                data.packs
                    .flatMap { it.pack.product.restrictions }
                    .filterIsInstance<AgeRestriction>()
                    .maxOfOrNull { it.years }
                    ?.let { maxRestriction ->
                        holder.itemView.context.getString(
                            R.string.check_age,
                            maxRestriction
                        )
                    }
            )

            is EstimatedTimeHolder -> {
                // A missing estimate sets null and clears the text.
                holder.timeText.text = data.estimatedDeliveredAt?.formattedTime
            }

            is SummaryTitleHolder -> Unit
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder covers all nine subclasses and the compiler flags
     * any new holder that has no branch.
     */
    sealed class DeliveryViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * This row has no views to bind; its branch in onBindViewHolder is a no-op.
         */
        class SummaryTitleHolder(view: View) : DeliveryViewHolder(view)

        /**
         * Shows the cancellation or failure reason chosen from the delivery status.
         */
        class CanceledHolder(view: View) : DeliveryViewHolder(view) {
            val titleText: TextView = view.findViewById(R.id.txt)
        }

        /**
         * The two stepper views are toggled with isActivated, and the motion layout is moved
         * between its start and end states.
         */
        class StatusHolder(view: View) : DeliveryViewHolder(view) {
            val motionLayout = view.findViewById<MotionLayout>(R.id.lyt_motion)
            val statusText: TextView = view.findViewById(R.id.txt_delivery_status)
            val stepperPreparing: View = view.findViewById(R.id.stepper_preparing)
            val stepperInTransit: View = view.findViewById(R.id.stepper_in_transit)
        }

        class EstimatedTimeHolder(view: View) : DeliveryViewHolder(view) {
            val timeText = view.findViewById<TextView>(R.id.txt_time)
        }

        class SellerHolder(view: View, val analyticsHelper: AnalyticsTracker) :
            DeliveryViewHolder(view) {
            /**
             * Nullable because the seller layout may lack this view; binding reaches it only
             * through safe calls.
             */
            val estimatedTimeText: TextView? = view.findViewById(R.id.txt_estimated_time)
            val sellerImage: ImageView = view.findViewById(R.id.img_seller)
            val storeNameText: TextView = view.findViewById(R.id.txt_store_name)
            val storeAddressText: TextView = view.findViewById(R.id.txt_store_address)
            val ratingBar: RatingBar = view.findViewById(R.id.rating)
            val contactButton: ImageView = view.findViewById(R.id.btn_store_contact)
        }

        class BuyHolder(view: View, val analyticsHelper: AnalyticsTracker) :
            DeliveryViewHolder(view) {
            companion object {
                const val INITIAL_COUNT = 0
            }

            val totalCountText: TextView = view.findViewById(R.id.txt_item_total_count)
            /**
             * Each holder owns its own item adapter, attached once in init, so a rebind only calls
             * submitList with the new packs.
             */
            val itemsAdapter = CartItemAdapter()

            init {
                // The nested list is found here once and never replaced.
                view.findViewById<RecyclerView>(R.id.recycler).adapter = itemsAdapter
            }

        }

        class AddressHolder(view: View) : DeliveryViewHolder(view) {
            val addressText: TextView = view.findViewById(R.id.txt_address)
            val notesText: TextView = view.findViewById(R.id.txt_notes)
        }

        class PaymentHolder(view: View) :
            DeliveryViewHolder(view) {
            /**
             * Its image comes from the payment's getIcon result on each bind.
             */
            val paymentIcon: ImageView = view.findViewById(R.id.img_payment_method)
            val descriptionText: TextView = view.findViewById(R.id.txt_description)
            val cardText: TextView = view.findViewById(R.id.txt_card)
            /**
             * Shown together with cashTitleText only for cash payments with a known amount.
             */
            val cashAmountText: TextView = view.findViewById(R.id.txt_customer_cash_payment_amount)
            val cashTitleText: TextView = view.findViewById(R.id.txt_customer_cash_payment_title)
        }

        /**
         * Gets the highest AgeRestriction years across all products in all packs, formatted into
         * the check-age text, or null when no product has one; that value goes to setTextOrHide.
         */
        class AgeRestrictionHolder(view: View) : DeliveryViewHolder(view) {
            /**
             * The layout's root view is itself the TextView, so it is cast directly rather than
             * looked up by ID.
             */
            val restrictionText: TextView = view as TextView
        }
    }
}
