/*
 * Shows address types as rows of a label and a radio button, and reports taps on a row to the
 * listener passed in. The adapter's editable flag is handed to every holder at creation, so all
 * rows of one adapter either take clicks or ignore them. The check shown comes from each item's
 * selected flag at bind time, and a newly submitted list lets DiffUtil rebind only the rows whose
 * items changed.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.SelectableAddressType
import app.util.inflate

class AddressTypeAdapter(
    private val listener: OnAddressTypeClickListener,
    private val editable: Boolean
) : ListAdapter<SelectableAddressType,
        AddressTypeAdapter.AddressTypeViewHolder>(AddressTypeDiffCallback) {

    override fun onBindViewHolder(holder: AddressTypeViewHolder, position: Int) {
        val addressType = getItem(position)
        holder.label.text = addressType.addressType.value
        holder.checkbox.isChecked = addressType.selected
        // In a read-only list the radio button itself is not clickable either, so it cannot toggle
        // on its own.
        holder.checkbox.isClickable = holder.enabled
        if (holder.enabled) {
            // One listener serves both the row and the radio button, and it captures the item
            // bound here, so a tap reports the item the holder currently shows.
            val clickListener =
                View.OnClickListener { holder.listener.onAddressTypeSelected(addressType) }
            holder.itemView.setOnClickListener(clickListener)
            holder.checkbox.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressTypeViewHolder =
        AddressTypeViewHolder(
            parent.inflate(R.layout.list_item_address_type),
            listener,
            editable
        )

    class AddressTypeViewHolder(
        itemView: View,
        val listener: OnAddressTypeClickListener,
        val enabled: Boolean
    ) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.txt)
        val checkbox: RadioButton = itemView.findViewById(R.id.checkbox)

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    /**
     * Rows match by the inner address type alone, so an item whose selected flag flips counts as
     * the same row with new contents and is rebound in place rather than removed and inserted.
     */
    object AddressTypeDiffCallback : DiffUtil.ItemCallback<SelectableAddressType>() {
        override fun areContentsTheSame(
            oldItem: SelectableAddressType,
            newItem: SelectableAddressType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: SelectableAddressType,
            newItem: SelectableAddressType
        ): Boolean {
            return oldItem.addressType.addressType == newItem.addressType.addressType
        }
    }

    interface OnAddressTypeClickListener {
        fun onAddressTypeSelected(addressType: SelectableAddressType)
    }
}
