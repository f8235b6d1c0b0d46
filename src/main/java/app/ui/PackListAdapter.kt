/*
 * Pages PackItem rows into the same view holder CartPackAdapter uses, and gives each holder the
 * cart logic, fragment manager and analytics tracker it needs. The adapter also implements
 * PackCart by passing every call unchanged to cartTaskUseCase, so it can stand in wherever that
 * interface is expected.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemPackBinding
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.browse.observers.PackCart
import app.browse.observers.PackItem

class PackListAdapter(
    private val fragmentManager: FragmentManager,
    private val cartTaskUseCase: PackCart,
    private val analytics: AnalyticsTracker
) : PagingDataAdapter<PackItem, CartPackAdapter.CartPackViewHolder>(PackDiffCallback2), PackCart {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPackAdapter.CartPackViewHolder {
        return CartPackAdapter.CartPackViewHolder(
            ListItemPackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            cartTaskUseCase,
            fragmentManager,
            analytics
        )
    }

    override fun onBindViewHolder(holder: CartPackAdapter.CartPackViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet; those rows stay unbound
        // until the real item arrives.
        getItem(position)?.also { holder.bind(it, null) }
    }

    /**
     * All rows share one view type, and the layout id serves as its value.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_pack

    override fun reset() = cartTaskUseCase.reset()
    override fun update(id: String, delta: Boolean, analyticsEvent: AnalyticsEvent?) =
        cartTaskUseCase.update(id, delta, analyticsEvent)

    override fun isOrderable(): Boolean = cartTaskUseCase.isOrderable()
    override fun add(id: String, analyticsEvent: AnalyticsEvent?) =
        cartTaskUseCase.add(id, analyticsEvent)

    override fun canAdd(id: String): Boolean = cartTaskUseCase.canAdd(id)
}
