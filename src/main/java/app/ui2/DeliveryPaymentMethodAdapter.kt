/*
 * Lists delivery payment methods in a RecyclerView, each row inflated from the given layout id and
 * showing an icon and a label. DeliveryPaymentMethodDiffCallback diffs each newly submitted list,
 * and tapping a row reports its method to the optional listener.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.getIcon
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import app.util.inflate

class DeliveryPaymentMethodAdapter(
    val layoutId: Int,
    val listener: OnPaymentMethodClickListener?,
    val selectable: Boolean
) : ListAdapter<DeliveryPaymentMethod, DeliveryPaymentMethodAdapter.DeliveryPaymentMethodViewHolder>(
    DeliveryPaymentMethodDiffCallback
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryPaymentMethodViewHolder {
        // The selectable flag reaches each holder as compact, which picks the icon variant used in
        // onBindViewHolder.
        return DeliveryPaymentMethodViewHolder(parent.inflate(layoutId), selectable)
    }

    override fun onBindViewHolder(holder: DeliveryPaymentMethodViewHolder, position: Int) {
        getItem(position).also { item ->
            holder.iconView.setImageResource(item.getIcon(holder.compact))
            holder.titleView.text = item.label
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows; with a null listener, taps do nothing.
            holder.itemView.setOnClickListener {
                listener?.onPaymentMethodSelected(item)
            }
        }
    }

    interface OnPaymentMethodClickListener {
        fun onPaymentMethodSelected(paymentMethod: DeliveryPaymentMethod)
    }

    class DeliveryPaymentMethodViewHolder(
        view: View,
        val compact: Boolean
    ) :
        RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.img_icon)
        val titleView: TextView = view.findViewById(R.id.txt_title)
    }
}
