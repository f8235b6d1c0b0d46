/*
 * RecyclerView adapter showing at most one row, built from deliveryCosts. The row shows the
 * minimum purchase and the delivery fee. When either amount is exactly 0.0, it uses fallback
 * strings instead. Its icons and colors switch between two themes according to flashEnabled. Both
 * fields are plain vars with no notify call, so a caller that changes them must notify the adapter
 * itself for the row to refresh.
 */
package app.restriction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemMinPurchaseAndMinCostBinding
import com.calsalia.cocacolaswarm.db.DeliveryCosts

class DeliveryCostsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Holds the generated binding, so onBindViewHolder reaches the row's views directly.
     */
    class DeliveryCostsViewHolder(val binding: ListItemMinPurchaseAndMinCostBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Drives getItemCount: null means zero rows, and any value means exactly one.
     */
    var deliveryCosts : DeliveryCosts? = null
    /**
     * Only true selects the flash styling. Both false and null give the default styling.
     */
    var flashEnabled : Boolean? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only DeliveryCostsViewHolder, so every holder bound here has
        // that type.
        val viewHolder = holder as DeliveryCostsViewHolder
        // If deliveryCosts is null the holder is left untouched. getItemCount reports zero rows in
        // that case anyway.
        deliveryCosts?.let { deliveryCosts->
            val isFlashVariantEnabled = flashEnabled==true
            with(viewHolder.binding) {
                // Exact comparison with 0.0. A zero minimum shows the no-minimum string, and any
                // other amount shows the money value's own preformatted text.
                txtMinAmountValue.text = if (deliveryCosts.minimalPurchaseMoney.amount == 0.0) {
                    viewHolder.itemView.context.getString(R.string.no_minimum_price)
                } else {
                    deliveryCosts.minimalPurchaseMoney.text
                }
                // Same rule for the fee. getText returns a CharSequence, so styling in the free
                // message resource survives.
                deliveryFeeValue.text = if (deliveryCosts.shoppingCost.amount == 0.0) {
                    root.context.getText(R.string.free_message)
                } else {
                    deliveryCosts.shoppingCost.text
                }
                // The cash icon tint, the delivery icon and both fee text colors all follow the
                // same flag. For example, flashEnabled true gives purple tints and the flash icon,
                // while false or null give gray or black tones and the truck icon.
                imgCash.setColorFilter(
                    if(isFlashVariantEnabled) {
                        ContextCompat.getColor(
                            viewHolder.itemView.context,
                            R.color.purple_a28abc
                        )
                    }
                    else {
                        ContextCompat.getColor(
                            viewHolder.itemView.context,
                            R.color.gray_989fb3
                        )
                    }
                )
                val delivery = if(isFlashVariantEnabled) {
                    ContextCompat.getDrawable(
                        viewHolder.itemView.context,
                        R.drawable.ic_wabiflash
                    )
                } else {
                    ContextCompat.getDrawable(
                        viewHolder.itemView.context,
                        R.drawable.img_truck
                    )
                }
                imgDelivery.setImageDrawable(delivery)
                deliveryFeeTitle.setTextColor(if (isFlashVariantEnabled) {
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        R.color.purple_5e21a1)
                } else {
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        R.color.black_263238)
                }
                )
                deliveryFeeValue.setTextColor(
                    if(isFlashVariantEnabled) {
                        ContextCompat.getColor(
                            viewHolder.itemView.context,
                            R.color.purple_5e21a1
                        )
                    } else {
                        ContextCompat.getColor(
                            viewHolder.itemView.context,
                            R.color.gray_263238
                        )
                    })
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ListItemMinPurchaseAndMinCostBinding.inflate(layoutInflater, parent, false)
        return DeliveryCostsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Zero rows hides the section entirely until deliveryCosts is set and the adapter
        // notified.
        return if (deliveryCosts == null) 0 else 1
    }
}
