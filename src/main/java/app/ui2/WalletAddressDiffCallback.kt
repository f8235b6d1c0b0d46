/*
 * Matches wallet addresses by id, so an edited address updates its row in place. The row is
 * redrawn only when the objects are unequal.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.WalletAddress

object WalletAddressDiffCallback : DiffUtil.ItemCallback<WalletAddress>() {
    override fun areItemsTheSame(oldItem: WalletAddress, newItem: WalletAddress): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WalletAddress, newItem: WalletAddress): Boolean =
        oldItem == newItem

}
