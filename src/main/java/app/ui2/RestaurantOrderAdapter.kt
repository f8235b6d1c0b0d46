/*
 * Builds the order-detail screen for a restaurant delivery as a RecyclerView whose rows are
 * identified by layout resource ID. Setting delivery or problemDescription rebuilds the row list:
 * a status-specific header, or a payment-problem header that takes precedence, followed by the
 * same five rows of restaurant information, items, address, payment method and summary title. Each
 * layout ID doubles as the view type, so onCreateViewHolder maps it straight to one subclass of
 * the sealed OrderViewHolder, and onBindViewHolder fills that holder from the current delivery.
 * The two properties can be set in either order, but rows only get data once delivery is non-null.
 */
package app.ui2

import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.resto.db.RestaurantDelivery
import app.ui.ClickHandler
import app.util.inflate
import app.util.FragmentUtils
import androidx.core.content.res.ResourcesCompat
import app.images.ImageLoader
import app.observers.SpanUtils

class RestaurantOrderAdapter(
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RestaurantOrderAdapter.OrderViewHolder>() {
    /**
     * Layout resource IDs in display order, one per row, each also serving as that row's view
     * type. It stays null until the first rebuild, which getItemCount treats as zero rows.
     */
    private var items: List<Int>? = null

    /**
     * Every assignment, even of the same value, rebuilds the rows and refreshes the whole list.
     */
    var delivery: RestaurantDelivery? = null
        set(value) {
            field = value
            rebuildItems()
        }
    var problemDescription: String? = null
        set(value) {
            field = value
            rebuildItems()
        }

    /**
     * Picks the row list from problemDescription first and delivery.status second. For example,
     * with no problem and status "IN_TRANSIT" the rows are the in-transit header plus the five
     * shared rows, six in all; the four cancellation statuses share one header; a null delivery or
     * any unlisted status gives an empty list and no rows. With a problem description set, the
     * payment-problem header is used whatever the status, even while delivery is still null.
     */
    fun rebuildItems() {
        items = if (problemDescription != null)
            listOf(
                R.layout.list_item_restaurant_payment_problem,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
        else when (delivery?.status) {
            "WAITING_FOR_PAYMENT" -> listOf(
                R.layout.list_item_restaurant_processing_payment,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
            "EXPIRED" -> listOf(
                R.layout.list_item_restaurant_payment_timeout,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
            "CREATED" -> listOf(
                R.layout.list_item_restaurant_order_created,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
            "PREPARING" -> listOf(
                R.layout.list_item_restaurant_order_preparing,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
            "IN_TRANSIT" -> listOf(
                R.layout.list_item_restaurant_order_in_transit,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
            "DELIVERED" -> listOf(
                R.layout.list_item_restaurant_order_delivered,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
            "CANCELLED_CUSTOMER",
            "CANCELLED_RESTAURANT",
            "ABORTED",
            "CANCELLED_OPERATOR" -> listOf(
                R.layout.list_item_restaurant_order_cancelled,
                R.layout.list_item_restaurant_information,
                R.layout.list_item_restaurant_order_items,
                R.layout.list_item_restaurant_order_address,
                R.layout.list_item_restaurant_order_payment_method,
                R.layout.list_item_restaurant_order_summary_title
            )
            else -> emptyList()
        }
        // No diff is computed, so every row is rebound; this is also what puts the new header in
        // place when the status changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // Without a delivery nothing is bound, so rows built from a problem description alone keep
        // their layouts' default content until delivery is set.
        val delivery = delivery ?: return
        when (holder) {
            is OrderViewHolder.PaymentProblemViewHolder -> {
                holder.description.text = problemDescription
            }
            is OrderViewHolder.CancelledViewHolder -> {
                val status = delivery.status
                val restaurantName = delivery.restaurant.name
                val paymentMethod = delivery.payment.method
                val context = holder.itemView.context
                // The message depends on the status and on whether the payment type is "WABI_PAY",
                // which selects the prepaid wording. "ABORTED" always uses the customer-cancelled
                // text, while a restaurant cancellation with no restaurant name, like any unlisted
                // status, returns without setting the text.
                holder.text.text = when (status) {
                    "CANCELLED_CUSTOMER" -> if (paymentMethod.type == "WABI_PAY")
                        context.getText(R.string.order_customer_cancelled_prepaid)
                    else context.getText(R.string.order_customer_cancelled)
                    "CANCELLED_RESTAURANT" ->
                        if (restaurantName == null) return
                        else if (paymentMethod.type == "WABI_PAY")
                            context.getString(R.string.restaurant_cancelled_order_prepaid, restaurantName)
                        else context.getString(R.string.restaurant_cancelled_order, restaurantName)
                    "ABORTED" ->
                        context.getText(R.string.order_customer_cancelled)
                    "CANCELLED_OPERATOR" -> if (paymentMethod.type == "WABI_PAY")
                        context.getText(R.string.restaurant_support_cancelled_prepaid)
                    else context.getText(R.string.restaurant_support_cancelled)
                    else -> return
                }
            }
            is OrderViewHolder.EstimatedDeliveryViewHolder -> {
                val status = delivery.status
                val restaurantName = delivery.restaurant.name
                val estimatedTime = delivery.estimation?.estimatedDeliveredAt
                val context = holder.itemView.context
                // The time line is built only when an estimate exists; visibility is set below on
                // every bind so a recycled holder hides the line again when the estimate is null.
                if (estimatedTime != null) {
                    val estimatedTimeText = SpannableString(context.getString(R.string.estimated_delivery, estimatedTime))
                    // The bundled font is tried first; if loading throws, the system
                    // sans-serif-medium typeface is used, and a null result from getFont simply
                    // skips the span.
                    val medium = try {
                        ResourcesCompat.getFont(context, R.font.rubik_medium)
                    } catch (e: Exception) {
                        Typeface.create(
                            "sans-serif-medium",
                            Typeface.NORMAL
                        )
                    }
                    if (medium != null) {
                        // The time and everything after it in the formatted text get the medium
                        // typeface: had the string come out as "Arrives at 14:30", indexOf would
                        // return 11 and the span would cover characters 11 to 16.
                        val timeStart = estimatedTimeText.indexOf(estimatedTime)
                        SpanUtils.setTypefaceSpan(estimatedTimeText, medium, timeStart, estimatedTimeText.length)
                    }
                    holder.estimatedTime.text = estimatedTimeText
                }
                holder.estimatedTime.visibility = if (estimatedTime == null) View.GONE
                else View.VISIBLE

                // Statuses other than the three listed get the delivered description, and in every
                // case the restaurant name is passed as the format argument.
                holder.description.text = context.getString(
                    when (status) {
                        "IN_TRANSIT" -> R.string.restaurant_in_trasint_description
                        "CREATED" -> R.string.restaurant_order_created_description
                        "PREPARING" -> R.string.restaurant_preparing_order_description
                        else -> R.string.restaurant_delivered_description
                    }, restaurantName
                )
            }
            is OrderViewHolder.DeliveredViewHolder -> {
                val restaurantName = delivery.restaurant.name
                val context = holder.itemView.context
                holder.description.text = context.getString(
                    R.string.restaurant_delivered_description, restaurantName
                )
            }
            is OrderViewHolder.RestaurantInfoViewHolder -> {
                val restaurant = delivery.restaurant
                ImageLoader.loadImage(holder.logo, restaurant.logo, R.drawable.img_restaurant_product_placeholder)
                holder.name.text = restaurant.name
                holder.address.text = restaurant.location.address
            }
            is OrderViewHolder.OrderItemsViewHolder -> {
                // Taps anywhere on the row go to a ClickHandler built from this adapter; the
                // delivery's items are handed to the holder's nested CartItemAdapter through
                // submitList, so the item rows themselves are bound there rather than here.
                holder.itemView.setOnClickListener(ClickHandler(this, 14))
                holder.itemsAdapter.submitList(delivery.items)
            }
            is OrderViewHolder.AddressViewHolder -> {
                // For street1 "Main 5" and street2 "Apt 2" the text is "Main 5 Apt 2"; with
                // street2 null or empty it is just "Main 5".
                val address = delivery.customer.location
                // The second street line follows with a space only when there is one.
                holder.address.text = address.street1 + (address.street2?.takeIf { it.isNotEmpty() }?.let { " $it" } ?: "")
                FragmentUtils.setTextOrHide(holder.notes, address.notes)
            }
            is OrderViewHolder.PaymentMethodViewHolder -> {
                val paymentMethod = delivery.payment.method
                holder.label.text = paymentMethod.label
                // Any payment type other than the three listed, unknown ones included, shows the
                // card icon.
                holder.icon.setImageResource(when (paymentMethod.type) {
                    "WABI_PAY" -> R.drawable.ic_wabi_pay_logo
                    "CASH" -> R.drawable.ic_cash
                    "MOBILE_POS" -> R.drawable.ic_pos
                    else -> R.drawable.ic_card
                })
            }
            // Fixed texts (summary title, payment timeout, processing payment): nothing to bind.
            is OrderViewHolder.MessageViewHolder -> Unit
        }
    }

    /**
     * The view type is a layout ID, so it can be inflated before the holder class is chosen, and
     * several header layouts share one holder class where they are bound alike. Any ID not listed
     * throws, so a layout added to rebuildItems also needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val itemView = parent.inflate(viewType)
        return when (viewType) {
            R.layout.list_item_restaurant_information -> OrderViewHolder.RestaurantInfoViewHolder(itemView)
            R.layout.list_item_restaurant_order_address -> OrderViewHolder.AddressViewHolder(itemView)
            R.layout.list_item_restaurant_order_cancelled -> OrderViewHolder.CancelledViewHolder(itemView)
            R.layout.list_item_restaurant_order_created,
            R.layout.list_item_restaurant_order_in_transit,
            R.layout.list_item_restaurant_order_preparing -> OrderViewHolder.EstimatedDeliveryViewHolder(itemView)
            R.layout.list_item_restaurant_order_delivered -> OrderViewHolder.DeliveredViewHolder(itemView)
            R.layout.list_item_restaurant_order_items -> OrderViewHolder.OrderItemsViewHolder(itemView)
            R.layout.list_item_restaurant_order_payment_method -> OrderViewHolder.PaymentMethodViewHolder(itemView)
            R.layout.list_item_restaurant_order_summary_title,
            R.layout.list_item_restaurant_payment_timeout,
            R.layout.list_item_restaurant_processing_payment -> OrderViewHolder.MessageViewHolder(itemView)
            R.layout.list_item_restaurant_payment_problem -> OrderViewHolder.PaymentProblemViewHolder(itemView)
            else -> throw RuntimeException("Invalid view type: $viewType")
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list map to -1, which onCreateViewHolder rejects.
        return items?.getOrNull(position) ?: -1
    }

    /**
     * Being sealed lets the when in onBindViewHolder cover every holder kind; each subclass looks
     * up its views once, when it is created.
     */
    sealed class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class MessageViewHolder(itemView: View) : OrderViewHolder(itemView)
        class PaymentProblemViewHolder(itemView: View) : OrderViewHolder(itemView) {
            val description: TextView = itemView.findViewById(R.id.txt_description)
        }
        class CancelledViewHolder(itemView: View) : OrderViewHolder(itemView) {
            val text: TextView = itemView.findViewById(R.id.txt_cancelled)
        }

        class EstimatedDeliveryViewHolder(itemView: View) : OrderViewHolder(itemView) {
            val description: TextView = itemView.findViewById(R.id.txt_description)
            val estimatedTime: TextView = itemView.findViewById(R.id.txt_estimated_time)
        }

        class DeliveredViewHolder(itemView: View) : OrderViewHolder(itemView) {
            val description: TextView = itemView.findViewById(R.id.txt_description)
        }

        class RestaurantInfoViewHolder(itemView: View) : OrderViewHolder(itemView) {
            val logo: ImageView = itemView.findViewById(R.id.img_logo)
            val name: TextView = itemView.findViewById(R.id.txt_restaurant_name)
            val address: TextView = itemView.findViewById(R.id.txt_restaurant_address)
        }

        class OrderItemsViewHolder(itemView: View) : OrderViewHolder(itemView) {
            /**
             * Each holder owns its own nested adapter, attached once in init, so a rebind only
             * submits a new list to it.
             */
            val itemsAdapter = CartItemAdapter()

            init {
                itemView.findViewById<RecyclerView>(R.id.recycler).adapter = itemsAdapter
            }
        }

        class AddressViewHolder(itemView: View) : OrderViewHolder(itemView) {
            val address: TextView = itemView.findViewById(R.id.txt_address)
            val notes: TextView = itemView.findViewById(R.id.txt_notes)
        }

        class PaymentMethodViewHolder(itemView: View) : OrderViewHolder(itemView) {
            val label: TextView = itemView.findViewById(R.id.txt_payment_method)
            val icon: ImageView = itemView.findViewById(R.id.img_payment_method)
        }
    }
}
