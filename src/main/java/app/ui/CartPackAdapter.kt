/*
 * Shows a cart's pack rows in a RecyclerView, using PackDiffCallback2 to diff updates, and
 * forwards every PackCart call to the injected cart object so the adapter can itself stand in as a
 * PackCart. onCreateViewHolder gives each holder the same cart, fragment manager and analytics
 * tracker. onBindViewHolder passes the row's item and the adapter's current selectedColor to bind.
 * bind wires the click listeners, fills in prices, counts and discount, and greys the row out
 * unless the item is available and not in effect. Each holder remembers the color it last painted
 * on the buy button, so rebinding with the same color skips the drawable work.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsTracker
import app.click.ScreenActionClickListener
import app.browse.observers.PackCart
import app.browse.observers.PackItem
import androidx.core.content.ContextCompat
import app.images.ImageLoader
import app.util.formatCount
import app.util.FragmentUtils
import app.util.setTextColorRes
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemPackBinding

class CartPackAdapter internal constructor(
    private val fragmentManager: FragmentManager,
    private val cartTaskUseCase: PackCart,
    private val analyticsHelper: AnalyticsTracker,
) : ListAdapter<PackItem, CartPackAdapter.CartPackViewHolder>(PackDiffCallback2), PackCart by cartTaskUseCase {
    /**
     * Read on every bind, and null leaves the button tint as it is. Setting it does not rebind
     * anything, so rows already on screen keep the old tint until they are bound again.
     */
    var selectedColor: Int? = null

    class CartPackViewHolder(
        private val binding: ListItemPackBinding,
        @JvmField val cart: PackCart,
        @JvmField val fragmentManager: FragmentManager,
        @JvmField val analyticsHelper: AnalyticsTracker,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Starting value of boundColor. A selected color equal to transparent therefore counts
             * as already applied on a fresh holder and is never written.
             */
            const val NO_COLOR = Color.TRANSPARENT
        }

        /**
         * Last color written into this holder's button drawable. It survives recycling, because
         * the same holder is bound to different rows over time.
         */
        private var boundColor = NO_COLOR

        /**
         * Every view property set here is set on each call, in both branches where there is a
         * choice. Recycled holders would otherwise keep state from the row they showed before.
         */
        fun bind(packItem: PackItem, selectedColor: Int?) {
            val isInEffect = packItem.isInEffect()
            val pack = packItem.pack
            val packCount = packItem.count
            // New listeners are built on each bind and capture this item's values, replacing the
            // old ones, so a recycled row never acts on the item it used to show.
            binding.viewBtnCart.setOnClickListener(
                MultiModeClickListener(
                    this,
                    pack,
                    isInEffect
                )
            )
            binding.btnCart.setOnClickListener(
                ProductAddClickListener(
                    packItem,
                    isInEffect,
                    this,
                    pack,
                    packCount
                )
            )
            binding.imgMore.setOnClickListener(
                ProductClickListener(
                    packItem,
                    isInEffect,
                    this,
                    pack,
                    packCount
                )
            )
            binding.imgLess.setOnClickListener(
                PackClickListener4(
                    this,
                    pack,
                    packCount
                )
            )
            binding.lytPack.setOnClickListener(
                ScreenActionClickListener(
                    pack,
                    this,
                    1
                )
            )
            binding.txtDetails.text =
                itemView.context.getString(R.string.two_string_arguments, pack.subtitle, pack.details)
            // May be null when the pack has no retail price.
            val noPrefixOrderAmount = pack.retailPrice?.text
            val orderAmount = itemView.context.getString(
                R.string.txt_previous_price,
                noPrefixOrderAmount
            )
            val sspBuilder = SpannableString(orderAmount)
            // The strike covers only the last N characters of the formatted text, where N is the
            // length of the raw price. With a raw price of 6 characters in a 13-character string,
            // the span runs from 7 to 13. With no retail price, N is 0 and the span is empty.
            sspBuilder.setSpan(
                StrikethroughSpan(),
                orderAmount.length - (noPrefixOrderAmount?.length ?: 0),
                orderAmount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtRetailPrice.text = sspBuilder
            // The tint is applied only when it differs from boundColor. It takes the first child
            // of the StateListDrawable's container state, casts it to GradientDrawable and sets
            // its color.
            selectedColor?.let { onSelectedColorChanged ->
                if (onSelectedColorChanged != boundColor) {
                    (binding.btnCart.background as StateListDrawable).apply {
                        val specificDrawable =
                            (constantState as DrawableContainer.DrawableContainerState).children.getOrNull(0)
                        (specificDrawable as GradientDrawable).setColor(onSelectedColorChanged)
                    }
                    boundColor = onSelectedColorChanged
                }
            }
            binding.txtPrice.text = pack.price?.text
            // INVISIBLE keeps the count controls' space in the layout. Both cart buttons are
            // removed exactly when the controls show: a count of 0 shows the buttons, and 3 shows
            // the controls.
            binding.lytControlCount.visibility =
                if (packCount > 0) View.VISIBLE else View.INVISIBLE
            val hasCount = binding.lytControlCount.visibility == View.VISIBLE
            binding.btnCart.visibility = if (hasCount) View.GONE else View.VISIBLE
            binding.viewBtnCart.visibility = if (hasCount) View.GONE else View.VISIBLE
            binding.txtCountCart.text = packCount.formatCount()
            // The pack-size label is shown only for multi-unit packs. A single unit hides it
            // entirely.
            if (pack.units > 1) {
                binding.txtCountPacks.visibility = View.VISIBLE
                binding.txtCountPacks.text = itemView.context.getString(R.string.pack_cant, pack.units)
            } else {
                binding.txtCountPacks.visibility = View.GONE
            }
            // The struck-through retail price is shown only when it exists and its amount differs
            // from the selling price. Otherwise it stays INVISIBLE, so the layout does not shift.
            binding.txtRetailPrice.visibility = if (pack.retailPrice != null && pack.retailPrice?.amount != pack.price?.amount) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // Only a positive discount produces text. Zero, negative or missing discounts pass
            // null to setTextOrHide.
            val discount = pack.discount?.toDouble()?.takeIf { it > 0.0 }
            val discText = discount?.let { itemView.context.getString(R.string.discount_off, discount!!) }
            FragmentUtils.setTextOrHide(binding.txtDiscountPercentage, discText)
            ImageLoader.loadImage(binding.imgPack, pack.image, R.drawable.pack_placeholder)
            // The normal look is used only when the item is available and not in effect. Every
            // other case takes the grey branch.
            if (packItem.isAvailable && !packItem.isInEffect()) {
                FragmentUtils.setGrayscale(binding.imgPack, false)
                binding.txtPrice.setTextColorRes(R.color.black_000000)
                binding.txtRetailPrice.setTextColorRes(R.color.gray_747474)
                binding.txtDiscountPercentage.setTextColorRes(R.color.colorPrimary)
                binding.txtCountPacks.setTextColorRes(R.color.gray_3a3f57)
                binding.btnCart.isEnabled = true
                binding.txtDiscountPercentage.isEnabled = true
                binding.btnCart.setText(R.string.buy)
            } else {
                FragmentUtils.setGrayscale(binding.imgPack, true)
                val greyColor = ContextCompat.getColor(itemView.context, R.color.gray_9d9d9d)
                binding.txtPrice.setTextColor(greyColor)
                binding.txtRetailPrice.setTextColor(greyColor)
                binding.txtDiscountPercentage.setTextColor(greyColor)
                binding.txtCountPacks.setTextColor(greyColor)
                // In the grey branch, the cart button stays enabled for an unavailable item that
                // is not in effect. It is disabled only when the item is in effect, even though
                // both cases are labelled not available.
                binding.btnCart.isEnabled = !packItem.isInEffect()
                binding.txtDiscountPercentage.isEnabled = false
                binding.btnCart.setText(R.string.not_available)
            }
            // The per-unit price line is built only when both the price text and the unit are
            // present. Either one missing hides it.
            val pum = pack.pricePerMeasureUnit
            val pumStr = pum?.price?.text
            val unit = pum?.unit
            FragmentUtils.setTextOrHide(binding.txtPricePum,
                if (pumStr != null && unit != null) itemView.context.getString(R.string.pum_format, pumStr, unit) else null)
        }
    }

    /**
     * Every row uses the same layout, and its id doubles as the view type.
     */
    override fun getItemViewType(position: Int) = R.layout.list_item_pack

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPackViewHolder {
        return CartPackViewHolder(
            ListItemPackBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            cartTaskUseCase,
            fragmentManager,
            analyticsHelper,
        )
    }

    /**
     * The current selectedColor is passed on each bind, so a new color reaches a row only when
     * that row is bound.
     */
    override fun onBindViewHolder(holder: CartPackViewHolder, position: Int) {
        val packInfo = getItem(position)
        holder.bind(packInfo, selectedColor)
    }
}
