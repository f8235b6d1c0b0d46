/*
 * Binds a list of wallet addresses to rows. Each row shows the address text and notes, and
 * forwards row and overflow-icon taps to the listener given to the adapter. Rows are diffed by
 * WalletAddressDiffCallback.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.WalletAddress
import app.util.setTextOrHide
import app.util.inflate

class WalletAddressAdapter(
    private val mListener: AddressActionListener
) : ListAdapter<WalletAddress, WalletAddressAdapter.AddressViewHolder>(WalletAddressDiffCallback) {

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = getItem(position)

        // For street1 "Main 5" with street2 "Apt 2", the text is R.string.full_address formatted
        // with both values. When street2 is null, the text is "Main 5" alone.
        val fullAddress = item.street2?.let {
            holder.itemView.context.getString(
                R.string.full_address,
                item.street1,
                it
            )
        } ?: item.street1

        holder.addressText.text = fullAddress
        // Notes go through setTextOrHide so a missing value is handled by that helper.
        holder.notesText.setTextOrHide(item.notes)

        // The listeners are reattached on every bind, so a recycled holder reports the item it
        // currently shows, not an earlier one.
        holder.moreButton.setOnClickListener {
            holder.listener.onMoreClicked(item, it)
        }

        holder.itemView.setOnClickListener {
            // Row taps report only the item. Overflow taps also pass the tapped view, so a menu
            // can be anchored to it.
            holder.listener.onAddressClicked(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        // Every holder receives the same listener instance that was passed to the adapter.
        return AddressViewHolder(
            parent.inflate(R.layout.list_item_address_option),
            mListener
        )
    }

    interface AddressActionListener {
        fun onMoreClicked(address: WalletAddress, anchorView: View)
        fun onAddressClicked(address: WalletAddress)
    }

    class AddressViewHolder(
        view: View,
        val listener: AddressActionListener
    ) : RecyclerView.ViewHolder(view) {

        /**
         * View lookups happen once per holder, not on every bind.
         */
        val addressText: TextView = itemView.findViewById(R.id.txt_address)
        val notesText: TextView = itemView.findViewById(R.id.txt_observations)
        val moreButton: ImageView = itemView.findViewById(R.id.img_more)

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
