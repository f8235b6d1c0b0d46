/*
 * Paged list of Pack rows that reuses PackAdapter's view holder and the same list_item_pack
 * layout, diffing pages through PackDiffCallback.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemPackBinding
import com.calsalia.cocacolaswarm.db.Pack
import androidx.paging.PagingDataAdapter
import app.ui.PackAdapter.PackViewHolder

class PackAdapter2 internal constructor(
    private val fragmentManager: FragmentManager,
) : PagingDataAdapter<Pack, PackViewHolder>(PackDiffCallback) {
    override fun getItemViewType(position: Int) = R.layout.list_item_pack

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder {
        return PackViewHolder(
            ListItemPackBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fragmentManager
        )
    }

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        // getItem returns null for positions that are not loaded yet, and those rows are left
        // unbound.
        getItem(position)?. let {
            // null means no selected color.
            holder.bind(it, null)
        }
    }
}
