/*
 * Binds pack items to featured pack cards in a list that diffs with PackDiffCallback2. The adapter
 * implements PackCart by delegating to cartTaskUseCase. It hands that cart, the fragment manager
 * and the analytics tracker to each holder, so the click listeners made in onBindViewHolder can
 * reach them. Each bind sets listeners, texts, visibility, colours and enabled state again,
 * because holders are recycled between items.
 */
package app.ui

import analytics.events.AnalyticsTracker
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.browse.observers.PackCart
import app.browse.observers.PackItem
import app.util.FragmentUtils
import app.util.formatCount
import app.util.setTextColorRes
import app.util.setTextOrHide
import app.images.ImageLoader
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemFeaturedPackBinding

class FeaturedPackAdapter(
    val fragmentManager: FragmentManager,
    val cartTaskUseCase: PackCart,
    val analyticsHelper: AnalyticsTracker,
) : ListAdapter<PackItem, FeaturedPackAdapter.FeaturedPackViewHolder>(PackDiffCallback2),
    PackCart by cartTaskUseCase {
    /**
     * Holds the inflated binding plus the collaborators that the per-row listeners need.
     */
    class FeaturedPackViewHolder(
        val binding: ListItemFeaturedPackBinding,
        @JvmField val cart: PackCart,
        @JvmField val fragmentManager: FragmentManager,
        @JvmField val analyticsHelper: AnalyticsTracker,
    ) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedPackViewHolder {
        return FeaturedPackViewHolder(
            ListItemFeaturedPackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            cartTaskUseCase,
            fragmentManager,
            analyticsHelper
        )
    }

    /**
     * Every row reports its layout id as its view type, so there is one type; in a ConcatAdapter
     * without isolated view types, this id is what span lookups see.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_featured_pack
    }

    override fun onBindViewHolder(holder: FeaturedPackViewHolder, position: Int) {
        val item = getItem(position)
        val pack = item.pack
        // Values are read once per bind, so the listeners below capture the count as it was at
        // bind time until a new item is submitted.
        val availableInWarehouse = item.isInEffect()
        val count = item.count
        holder.binding.viewBtnCart.setOnClickListener(PackClickListener3(holder, pack, availableInWarehouse))
        // When the item is in effect or unavailable, the restriction dialog opens; otherwise the
        // age check runs before the pack is added.
        holder.binding.btnCart.setOnClickListener(ItemClickListener(item, availableInWarehouse, holder, pack, count))

        // Increments stop once the cart refuses more of this pack.
        holder.binding.imgMore.setOnClickListener(PackClickListener2(holder, pack, count))

        // This lowers the cart count by one.
        holder.binding.imgLess.setOnClickListener(PackClickListener(holder, pack, count))

        holder.binding.lytPack.setOnClickListener(ClickDispatcher2(pack, holder, 0))
        holder.binding.txtDetails.text =
            holder.itemView.context.getString(
                R.string.two_string_arguments,
                pack.subtitle,
                pack.details
            )
        // The strikethrough covers only the last characters of the formatted string, as many as
        // the retail price text has. Example: 'Before 5.00' with price text '5.00' strikes the
        // final four characters. A null price gives an empty span. This relies on the price ending
        // txt_previous_price.
        val retailPriceText = pack.retailPrice?.text
        holder.binding.txtRetailPrice.text =
            holder.itemView.context
                .getString(R.string.txt_previous_price, retailPriceText)
                .let { text ->
                    SpannableString(text).apply {
                        setSpan(
                            StrikethroughSpan(),
                            length - (retailPriceText ?: "").length,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
        holder.binding.txtPrice.text = pack.price?.text
        // View.isVisible reads the counter's own visibility, so the buy button and its overlay
        // show exactly when the count is zero or less. Example: count 2 shows the counter and
        // hides both buttons; count 0 makes the counter invisible, still holding its space, and
        // shows them.
        holder.binding.lytControlCount.isInvisible = count <= 0
        holder.binding.btnCart.isVisible = !holder.binding.lytControlCount.isVisible
        holder.binding.viewBtnCart.isVisible = !holder.binding.lytControlCount.isVisible
        holder
            .binding
            .txtCountCart
            .text = count.formatCount()
        // A pack of one unit or fewer hides the units label.
        if (pack.units > 1) {
            holder.binding.txtCountPacks.isVisible = true
            holder.binding.txtCountPacks.text =
                holder.itemView.context.getString(R.string.pack_cant, pack.units)
        } else {
            holder.binding.txtCountPacks.isVisible = false
        }
        // The crossed-out price is hidden when there is none or it equals the current price.
        holder.binding.txtRetailPrice.isInvisible = pack.retailPrice == null || pack.retailPrice?.amount == pack.price?.amount
        // Only a discount whose double value is above zero is formatted; a zero, negative or null
        // discount passes null to setTextOrHide.
        holder
            .binding
            .txtDiscountPercentage
            .setTextOrHide(
                pack.discount?.takeIf {
                        discount ->
                    discount.toDouble() > 0
                }?.let { holder.itemView.context.getString(R.string.discount_off, it.toDouble()) }
            )

        ImageLoader.loadImage(holder.binding.imgPack, pack.image, R.drawable.pack_placeholder)
        // Both branches set every colour and enabled flag, so a recycled holder keeps nothing from
        // its previous item. An unavailable item that is not in effect keeps the button enabled
        // with the not-available label; one in effect disables it.
        if (!item.isAvailable || item.isInEffect()) {
            FragmentUtils.setGrayscale(holder.binding.imgPack, true)
            val color = ContextCompat.getColor(holder.itemView.context, R.color.gray_9d9d9d)
            holder.binding.txtPrice.setTextColor(color)
            holder.binding.txtRetailPrice.setTextColor(color)
            holder.binding.txtDiscountPercentage.setTextColor(color)
            holder.binding.txtCountPacks.setTextColor(color)
            holder.binding.btnCart.isEnabled = !item.isInEffect()
            holder.binding.txtDiscountPercentage.isEnabled = false
            holder.binding.btnCart.setText(R.string.not_available)
        } else {
            FragmentUtils.setGrayscale(holder.binding.imgPack, false)
            holder.binding.txtPrice.setTextColorRes(colorRes = R.color.black_000000)
            holder.binding.txtRetailPrice.setTextColorRes(colorRes = R.color.gray_747474)
            holder.binding.txtDiscountPercentage.setTextColorRes(colorRes = R.color.colorPrimary)
            holder.binding.txtCountPacks.setTextColorRes(colorRes = R.color.gray_3a3f57)
            holder.binding.btnCart.isEnabled = true
            holder.binding.txtDiscountPercentage.isEnabled = true
            holder.binding.btnCart.setText(R.string.buy)
        }

        // The text is formatted even when its parts are null, but shown only when both the price
        // text and the unit exist.
        holder.binding.txtPricePum.text =
            holder.itemView.context.getString(
                R.string.pum_format,
                pack.pricePerMeasureUnit?.price?.text,
                pack.pricePerMeasureUnit?.unit
            )
        holder.binding.txtPricePum.isVisible = pack.pricePerMeasureUnit?.price?.text != null && pack.pricePerMeasureUnit?.unit != null
    }
}
