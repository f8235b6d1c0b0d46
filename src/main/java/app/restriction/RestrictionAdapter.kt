/*
 * Shows at most one restriction notice, picked by priority from three LiveData sources: an age
 * restriction first, then a time restriction, then a pack-not-available notice when requestBuy is
 * true. A MediatorLiveData recomputes the choice whenever any source emits. Its observer, bound to
 * the given lifecycle owner, stores the result in current and refreshes the list. current pairs
 * the layout id, which also serves as view type, with the restriction to bind. When current is
 * null the list is empty.
 */
package app.restriction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding
import com.calsalia.cocacolaswarm.databinding.ListItemAgeRestrictionBinding
import com.calsalia.cocacolaswarm.databinding.ListItemPackNotAvailableBinding
import com.calsalia.cocacolaswarm.db.AgeRestriction
import com.calsalia.cocacolaswarm.db.Restriction
import com.calsalia.cocacolaswarm.db.TimeRestriction

class RestrictionAdapter(
    ageRestriction: LiveData<AgeRestriction?>,
    timeRestriction: LiveData<TimeRestriction?>,
    requestBuy: LiveData<Boolean?>?,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last value from the mediator. The pack-not-available pair carries a null
     * restriction.
     */
    @JvmField var current: Pair<Int, Restriction?>? = null

    init {
        MediatorLiveData<Pair<Int, Restriction?>?>().also {
            // Each listener applies the same priority, using its own new value for its source and
            // the stored values of the others. For example, a time restriction emitted while an
            // age restriction is set still yields the age layout.
            it.addSource(ageRestriction) { restriction ->
                it.value = when {
                    restriction != null -> Pair(R.layout.list_item_age_restriction, restriction)
                    timeRestriction.value != null -> Pair(R.layout.banner_time_restriction, timeRestriction.value)
                    requestBuy?.value == true -> Pair(R.layout.list_item_pack_not_available, null)
                    else -> null
                }
            }
            it.addSource(timeRestriction) { restriction ->
                it.value = when {
                    ageRestriction.value != null -> Pair(R.layout.list_item_age_restriction, ageRestriction.value)
                    restriction != null -> Pair(R.layout.banner_time_restriction, restriction)
                    requestBuy?.value == true -> Pair(R.layout.list_item_pack_not_available, null)
                    else -> null
                }
            }
            // Without requestBuy, the requestBuy?.value checks in the other listeners give null,
            // so the pack-not-available notice never appears.
            if (requestBuy != null) {
                it.addSource(requestBuy) { request ->
                    it.value = when {
                        ageRestriction.value != null -> Pair(R.layout.list_item_age_restriction, ageRestriction.value)
                        timeRestriction.value != null -> Pair(R.layout.banner_time_restriction, timeRestriction.value)
                        request == true -> Pair(R.layout.list_item_pack_not_available, null)
                        else -> null
                    }
                }
            }
        }.observe(lifecycleOwner) { newValue ->
            current = newValue
            // A full refresh is used because the single item can change type or switch between
            // zero and one items.
            notifyDataSetChanged()
        }
    }


    /**
     * 0 is returned only when current is null, and then getItemCount is 0, so no holder is
     * requested.
     */
    override fun getItemViewType(position: Int): Int = current?.first ?: 0

    /**
     * viewType is the layout id taken from current.first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.list_item_age_restriction -> AgeRestrictionViewHolder(
            ListItemAgeRestrictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        R.layout.banner_time_restriction -> TimeRestrictionViewHolder(
            BannerTimeRestrictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        R.layout.list_item_pack_not_available -> PackNotAvailableViewHolder(
            ListItemPackNotAvailableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw RuntimeException("Undefined type")
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // PackNotAvailableViewHolder has no branch, so that layout shows as inflated.
        when (holder) {
            is AgeRestrictionViewHolder -> {
                val restriction = current?.second as? AgeRestriction
                // An age restriction with zero or fewer years leaves the text as inflated or as
                // last bound.
                if (restriction != null && restriction.years > 0) {
                    holder.binding.apply {
                        txtRestriction.text = root.context.getString(R.string.check_age, restriction.years)
                    }
                }
            }
            is TimeRestrictionViewHolder -> {
                // The safe cast gives null when the pair holds another type, and the text is then
                // left unchanged.
                val restriction = current?.second as? TimeRestriction
                if (restriction != null) {
                    holder.binding.apply {
                        txtTime.text = root.context.getString(
                            R.string.txt_time_restriction,
                            restriction.expires.formattedDate, restriction.expires.formattedTime
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = if (current != null) 1 else 0


    class AgeRestrictionViewHolder(val binding: ListItemAgeRestrictionBinding) : RecyclerView.ViewHolder(binding.root)

    class TimeRestrictionViewHolder(val binding: BannerTimeRestrictionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The binding is not stored, since nothing is bound into this layout.
     */
    class PackNotAvailableViewHolder(binding: ListItemPackNotAvailableBinding) : RecyclerView.ViewHolder(binding.root)
}
