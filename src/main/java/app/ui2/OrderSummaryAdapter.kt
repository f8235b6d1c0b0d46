/*
 * Shows an order's summary as rows of a description and an amount, styling each row from its type
 * string. The list adapter creates view holders from one layout and binds each item with a flag
 * telling whether it is the last row, which only changes that row's bottom margin. Each bind
 * resets every styled property, so a recycled view never keeps a look from its previous item. If a
 * bundled font cannot be loaded, a system sans-serif family of matching weight is used instead.
 */
package app.ui2

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.OrderSummaryItem
import app.util.inflate
import app.util.setTextColorRes

class OrderSummaryAdapter(
    private val fragmentManager: FragmentManager
) : ListAdapter<OrderSummaryItem, OrderSummaryAdapter.OrderSummaryViewHolder>(OrderSummaryItemDiffCallback) {

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        // The flag compares against the current item count: with 4 items, only position 3 gets the
        // extra bottom margin.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): OrderSummaryViewHolder =
        OrderSummaryViewHolder(parent.inflate(R.layout.list_item_order_summary_item), fragmentManager)

    class OrderSummaryViewHolder(
        itemView: View,
        val fragmentManager: FragmentManager
    ) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val amountView: TextView = itemView.findViewById(R.id.txt_amount)

        fun bind(orderSummaryItem: OrderSummaryItem, isLast: Boolean) {
            val context = itemView.context
            val type = orderSummaryItem.type
            // Only fee rows show the hint icon and open the cost explanation (AdministrativeCostDialog) when tapped.
            val showHintIcon = type == "FEE" || type == "FEE_PNP"
            // A fee title gets weight 0, so it wraps its text and the hint icon sits right beside
            // it while the amount takes all the leftover width. Other titles share spare width
            // equally with the amount, which always has weight 1.
            val weight = if (showHintIcon) 0F else 1F

            // ResourcesCompat.getFont throws when the font resource cannot be loaded; the fallback
            // maps the same three type groups to system families.
            val typeface = try {
                ResourcesCompat.getFont(context, when (type) {
                    "REGULAR_DISCOUNT", "CUSTOMER_DISCOUNT" -> R.font.rubik
                    "TOTAL" -> R.font.rubik_medium
                    else -> R.font.rubik_light
                })
            } catch (e: Exception) {
                Typeface.create(
                    when (type) {
                        "REGULAR_DISCOUNT", "CUSTOMER_DISCOUNT" -> "sans-serif"
                        "TOTAL" -> "sans-serif-medium"
                        else -> "sans-serif-light"
                    }, Typeface.NORMAL
                )
            }

            titleView.run {
                layoutParams = createLayoutParams(type, context, weight, isLast)
                text = orderSummaryItem.description
                setTextColorRes(if (type == "TOTAL") R.color.black_263238 else R.color.blue_424f74)
                setTypeface(typeface)
                // The left discount icon and the right hint icon never appear together, because
                // each needs a different type.
                setCompoundDrawablesWithIntrinsicBounds(
                    if (type == "CUSTOMER_DISCOUNT") ContextCompat.getDrawable(context, R.drawable.ic_discount_blue) else null,
                    null,
                    if (showHintIcon) ContextCompat.getDrawable(context, R.drawable.ic_hint) else null,
                    null
                )
                // Padding is set only when a drawable is present and set back to 0 otherwise,
                // because the view may be reused from a row that had an icon.
                compoundDrawablePadding =
                    if (type == "CUSTOMER_DISCOUNT" || showHintIcon) context.resources.getDimensionPixelSize(R.dimen.order_summary_item_drawable_padding) else 0
                // Passing null removes any listener left over from a recycled fee row, so other
                // rows are not clickable.
                setOnClickListener(if (showHintIcon) MultiClickListener(type, this@OrderSummaryViewHolder, 11) else null)
            }

            amountView.run {
                layoutParams = createLayoutParams(type, context, 1F, isLast)
                text = orderSummaryItem.amount.text
                // Discounts show in blue, the total and subtotal in black, and every other type,
                // fees included, in red.
                setTextColorRes(
                    when (type) {
                        "REGULAR_DISCOUNT", "CUSTOMER_DISCOUNT" -> R.color.sky_blue_36c2de
                        "TOTAL", "SUBTOTAL" -> R.color.black_263238
                        else -> R.color.red_ff2d31
                    }
                )
                setTypeface(typeface)
            }
        }

        private fun createLayoutParams(
            type: String,
            context: Context,
            weight: Float,
            isLast: Boolean
        ) = LinearLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
            weight
        ).apply {
            // TOTAL rows get a larger top margin than other rows; only the last row gets a bottom
            // margin.
            setMargins(
                0, context.resources.getDimensionPixelSize(
                    if (type == "TOTAL") R.dimen.order_summary_item_total_margin else R.dimen.order_summary_item_margin
                ), 0, if (isLast) context.resources.getDimensionPixelSize(R.dimen.order_summary_last_item_bottom_margin) else 0
            )
        }

    }
}
