/*
 * Shows at most one banner about the minimum purchase amount. A progress banner appears while
 * progress is below 100, and a reached banner appears once it is not; the reached text depends on
 * flash delivery info that is set separately. The state field drives getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder, and each change of it is followed by
 * notifyDataSetChanged. In the Accepted state the list is empty. An optional timeout returns to
 * Accepted after three seconds, through a coroutine tied to the given lifecycle owner.
 */
package app.restriction

import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo
import com.calsalia.cocacolaswarm.databinding.BannerBuyLimitRestrictionBinding
import com.calsalia.cocacolaswarm.databinding.BannerBuyLimitRestrictionMaxReachedBinding
import com.calsalia.cocacolaswarm.db.WabiFlash
import app.observers.SpanUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemainingMinToPurchaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as Accepted, so nothing shows until setHeaderMessage changes the state.
     */
    private var state: EventToShow = EventToShow.Accepted
    private var flash: WabiFlash? = null
    /**
     * Kept so that a newer timed message can cancel the older countdown before it resets the
     * state.
     */
    private var currentJob: Job? = null

    fun setHeaderMessage(
        remaining: RemainingToMinPurchasePriceInfo,
        lifecycleOwner: LifecycleOwner,
        timeout: Boolean
    ) {
        val newState = if (remaining.progress < 100) {
            EventToShow.ShowMinPurchaseNotReached(remaining)
        } else {
            EventToShow.Dismissed
        }
        // When newState equals the current state, the list is not refreshed and no timeout is
        // started.
        if (newState != state) {
            state = newState
            notifyDataSetChanged()
            if (timeout) {
                currentJob?.cancel()
                // The job runs in the owner's lifecycleScope, so it ends with that lifecycle. A
                // call without timeout does not cancel a pending job, which can still reset the
                // state to Accepted.
                currentJob = lifecycleOwner.lifecycleScope.launch {
                    delay(3000L)
                    state = EventToShow.Accepted
                    notifyDataSetChanged()
                    cancel()
                }
            }
        }
    }

    fun setFlash(flash: WabiFlash?) {
        // A null flash is ignored, so the earlier flash stays in use.
        if (flash != null) {
            this.flash = flash
            notifyItemChanged(0)
        }
    }


    /**
     * The type comes from the state rather than the position, since there is at most one item.
     * Every state other than the two banner states maps to -1.
     */
    override fun getItemViewType(position: Int): Int = when (state) {
        is EventToShow.ShowMinPurchaseNotReached -> R.layout.banner_buy_limit_restriction
        is EventToShow.Dismissed -> R.layout.banner_buy_limit_restriction_max_reached
        else -> -1
    }

    /**
     * Chooses the holder from the current state, not from viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(state) {
        is EventToShow.ShowMinPurchaseNotReached -> RemainingViewHolder(
            BannerBuyLimitRestrictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        is EventToShow.Dismissed -> MaxReachedViewHolder(
            BannerBuyLimitRestrictionMaxReachedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw RuntimeException("Undefined type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RemainingViewHolder -> {
                // This cast relies on the state still being ShowMinPurchaseNotReached whenever a
                // RemainingViewHolder is bound.
                val info = (state as EventToShow.ShowMinPurchaseNotReached).remaining
                holder.binding.apply {
                    progressBar.progress = info.progress
                    val msg = root.context.getString(R.string.minimum_amount_title, info.text)
                    txtMinBuy.text = SpannableString(msg).apply {
                        // Falls back to the system medium sans-serif face if loading the bundled
                        // font throws.
                        val typeface = try {
                            ResourcesCompat.getFont(root.context, R.font.rubik_medium)
                        } catch (e: Exception) {
                            Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        }
                        if (typeface != null) {
                            // The medium face runs from the first occurrence of info.text in the
                            // formatted message to the end of the message.
                            SpanUtils.setTypefaceSpan(this, typeface, msg.indexOf(info.text), msg.length)
                        }
                    }
                }
            }
            is MaxReachedViewHolder -> {
                // The local copy lets the mutable property be smart-cast after the null check.
                val flash = flash
                // The flash text with its delivery time is used only when a flash is set and flash
                // delivery is available. Otherwise the generic reached text is shown.
                holder.binding.txtMinAmount.text = if (flash != null && flash.flashDeliveryAvailable) {
                    holder.itemView.context.getString(R.string.reached_minimum_purchase_amount_wabiflash, flash.deliveryTime)
                } else {
                    holder.itemView.context.getText(R.string.reached_minimum_purchase_amount)
                }
            }
        }
    }

    override fun getItemCount(): Int = if (state is EventToShow.Accepted) 0 else 1

    class RemainingViewHolder(val binding: BannerBuyLimitRestrictionBinding) : RecyclerView.ViewHolder(binding.root)

    class MaxReachedViewHolder(val binding: BannerBuyLimitRestrictionMaxReachedBinding) : RecyclerView.ViewHolder(binding.root)
}
