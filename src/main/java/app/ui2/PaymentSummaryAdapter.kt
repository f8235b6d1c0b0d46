/*
 * Renders a payment summary in which each RestaurantPaymentSummary row takes its layout from its
 * type: a "TOTAL" row uses the total layout and every other row uses the line-item layout.
 * getItemViewType returns the layout resource id itself, which onCreateViewHolder inflates
 * directly and maps to the matching subclass of the sealed ViewHolder. onBindViewHolder then
 * colors the title and amount by type. Only "FEE" rows get a hint icon, drawable padding and a
 * click listener. The FragmentManager given to the adapter is passed to each line-item holder.
 */
package app.ui2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickActionListener
import app.util.inflate
import app.util.resolveDrawable
import app.util.setTextColorRes
import com.wabi.customer.R
import com.calsalia.resto.db.RestaurantPaymentSummary

class PaymentSummaryAdapter(private val fragmentManager: FragmentManager) : ListAdapter<RestaurantPaymentSummary, PaymentSummaryAdapter.PaymentSummaryViewHolder>(RestaurantPaymentSummaryDiffCallback) {

    /**
     * Compares against the exact string "TOTAL", so any other type, including a different casing,
     * is treated as a line item.
     */
    private fun isTotal(position: Int) = getItem(position).type == "TOTAL"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSummaryViewHolder {
        // viewType is a layout id that comes from getItemViewType, so each branch inflates it
        // unchanged, and any other value throws.
        return when (viewType) {
            R.layout.list_item_order_summary_non_total -> with(parent.inflate(viewType)) {
                PaymentSummaryViewHolder.LineItemViewHolder(this, fragmentManager)
            }
            R.layout.list_item_order_summary_total -> with(parent.inflate(viewType)) {
                PaymentSummaryViewHolder.TotalViewHolder(this)
            }
            else -> throw RuntimeException("invalid viewtype")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isTotal(position)) R.layout.list_item_order_summary_total else R.layout.list_item_order_summary_non_total
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: PaymentSummaryViewHolder, position: Int) {
        val item = getItem(position)
        // Starts as the dark color that the total row uses, and the line-item branch overwrites it
        // with the amount color.
        var resId = R.color.black_263238
        val isFee = item.type == "FEE"
        when (holder) {
            is PaymentSummaryViewHolder.TotalViewHolder -> {
                holder.title.text = item.label
                holder.amount.text = item.amount.text
                // Only "TOTAL" rows reach this holder through getItemViewType, so the title and
                // amount both take resId's starting color.
                holder.title.setTextColorRes(when(item.type) {
                    "TOTAL" -> resId
                    "SOLTEFEN_DISCOUNT" -> R.color.sky_blue_36c2de
                    else -> R.color.blue_424f74
                })
                holder.amount.setTextColorRes(when(item.type) {
                    "TOTAL" -> resId
                    "SOLTEFEN_DISCOUNT" -> R.color.sky_blue_36c2de
                    else -> R.color.blue_424f74
                })
            }

            is PaymentSummaryViewHolder.LineItemViewHolder -> {
                val context = holder.itemView.context
                holder.title.run {
                    text = item.label
                    setTextColorRes(when(item.type) {
                        "SOLTEFEN_DISCOUNT" ->  R.color.sky_blue_36c2de
                        else -> R.color.blue_424f74
                    })
                    // Non-fee rows clear the end drawable, the padding and the listener
                    // explicitly, because a recycled holder may still carry them from an earlier
                    // fee row.
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (isFee) context.resolveDrawable(R.drawable.ic_hint) else null,
                        null
                    )
                    compoundDrawablePadding = if (isFee) context.resources
                        .getDimensionPixelSize(R.dimen.order_summary_item_drawable_padding)
                        else 0
                    // The listener receives the row type and the holder, and other rows get null
                    // so that tapping a recycled title does nothing.
                    setOnClickListener(if (isFee) ClickActionListener(item.type, holder, 14) else null)
                }
                holder.amount.text = item.amount.text
                // Every type except "SUBTOTAL" and "SOLTEFEN_DISCOUNT" falls to the red amount
                // color, "SHIPPING" included.
                resId = when (item.type) {
                    "SUBTOTAL" -> R.color.black_263238
                    "SOLTEFEN_DISCOUNT" -> R.color.sky_blue_36c2de
                    "SHIPPING" -> R.color.red_ff2d31
                    else -> R.color.red_ff2d31
                }
                holder.amount.setTextColorRes(resId)
            }
        }
    }

    /*
     * ViewHolders
     */

    sealed class PaymentSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class TotalViewHolder(view: View) : PaymentSummaryViewHolder(view) {
            val title = view.findViewById<TextView>(R.id.txt_title)
            val amount = view.findViewById<TextView>(R.id.txt_amount)
        }

        class LineItemViewHolder(view: View, fragmentManager: FragmentManager) : PaymentSummaryViewHolder(view) {
            val title = view.findViewById<TextView>(R.id.txt_title)
            val amount = view.findViewById<TextView>(R.id.txt_amount)

            val fragmentManager: FragmentManager = fragmentManager

            companion object {
                const val ROW_TYPE = 0
            }
        }
    }
}
