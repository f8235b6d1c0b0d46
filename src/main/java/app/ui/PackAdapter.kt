/*
 * Shows packs in a RecyclerView through a ListAdapter that compares items with PackDiffCallback.
 * selectedColor is passed to every bind and tints the first state of the cart button's selector.
 * Each bind fills the details text, the current price and the struck-through previous price, the
 * discount, the unit count, the image and the per-measure price, and applies grey text colors. The
 * adapter reports its layout id as the view type.
 */
package app.ui

import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader
import app.util.setTextOrHide
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemPackBinding
import com.calsalia.cocacolaswarm.db.Pack

class PackAdapter(private val fragmentManager: FragmentManager) :
    ListAdapter<Pack, PackAdapter.PackViewHolder>(PackDiffCallback) {

    /**
     * Changing this value does not rebind existing rows by itself; the owner must notify the
     * adapter.
     */
    var selectedColor: Int? = null

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        holder.bind(getItem(position), selectedColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder =
        PackViewHolder(
            ListItemPackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            fragmentManager
        )

    /**
     * Every position returns the same layout id, so the adapter has exactly one view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_pack

    class PackViewHolder(
        private val binding: ListItemPackBinding,
        @JvmField val fragmentManager: FragmentManager
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val defaultPosition = 0
        }

        /**
         * Holds the last tint applied, so a rebind with the same color skips the drawable work. It
         * starts at defaultPosition, which is 0.
         */
        private var boundColor: Int = defaultPosition

        init {
            // Both views are disabled when the holder is created, and bind never enables them
            // again.
            binding.btnCart.isEnabled = false
            binding.txtDiscountPercentage.isEnabled = false
        }

        fun bind(
            pack: Pack,
            integer: Int?
        ) {
            // The listener is set again on every bind so that it captures the pack now shown.
            // Clicks are ignored while the row layout is GONE.
            binding.lytPack.setOnClickListener { itemView ->
                if (itemView.visibility == View.GONE) return@setOnClickListener

                DispatchClickListener(pack, this, 1).onClick(itemView)
            }
            binding.txtDetails.text = itemView.context.getString(
                R.string.two_string_arguments,
                pack.subtitle,
                pack.details
            )

            val retailPrice = pack.retailPrice?.text
            binding.txtRetailPrice.run {
                val spannableString =
                    SpannableString(itemView.context.getString(R.string.txt_previous_price, retailPrice))
                // The strikethrough covers the last retailPrice.length characters of the formatted
                // string. For example, a 14-character string with a 5-character price strikes
                // characters 9 to 14. If retailPrice is null, the span is empty.
                spannableString.setSpan(
                    StrikethroughSpan(),
                    spannableString.length - (retailPrice ?: "").length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.text = spannableString
            }

            integer?.let {
                if (it == boundColor) return@let
                // Tint the first state drawable of the cart button selector
                val selectorBkg = binding.btnCart.background as StateListDrawable
                // The cart button background must be a StateListDrawable whose first child is a
                // GradientDrawable. An empty child list yields null, and the cast then throws.
                val child =
                    (selectorBkg.constantState as DrawableContainer.DrawableContainerState).children
                val mutate = (if (child.isEmpty()) null else child[0])
                val gradientDrawable = mutate as GradientDrawable
                gradientDrawable.setColor(it)

                boundColor = it
            }
            binding.txtPrice.text = pack.price?.text

            binding.lytControlCount.visibility = View.INVISIBLE
            // lytControlCount was just made INVISIBLE, so animate is true here and the cart button
            // and its companion view are shown.
            val animate = binding.lytControlCount.visibility != View.VISIBLE
            binding.btnCart.visibility = if (animate) View.VISIBLE else View.GONE
            binding.viewBtnCart.visibility = if (animate) View.VISIBLE else View.GONE
            // The previous price appears only when it exists and its amount differs from the
            // current price. INVISIBLE keeps its space in the layout.
            binding.txtRetailPrice.visibility =
                if (retailPrice != null && pack.retailPrice?.amount != pack.price?.amount) View.VISIBLE else View.INVISIBLE
            // Only a positive discount is formatted; for example, 15 is passed to discount_off as
            // 15.0. A zero, negative or null discount passes null.
            binding.txtDiscountPercentage.setTextOrHide(pack.discount?.toDouble()?.takeIf { it > 0 }
                ?.let { itemView.context.getString(R.string.discount_off, it) })
            // A pack of 6 units shows pack_cant with 6. One unit or fewer hides the label with
            // GONE.
            if (pack.units > 1) {
                binding.txtCountPacks.visibility = View.VISIBLE
                binding.txtCountPacks.text = itemView.context.getString(R.string.pack_cant, pack.units)
            } else {
                binding.txtCountPacks.visibility = View.GONE
            }

            ImageLoader.loadImage(binding.imgPack,
                pack.image,
                R.drawable.pack_placeholder,
            )

            // The same grey is applied to the four price and count texts on every bind.
            val gray = ContextCompat.getColor(itemView.context, R.color.gray_9d9d9d)
            binding.txtPrice.setTextColor(gray)
            binding.txtRetailPrice.setTextColor(gray)
            binding.txtDiscountPercentage.setTextColor(gray)
            binding.txtCountPacks.setTextColor(gray)

            val pum = pack.pricePerMeasureUnit
            val priceText = pum?.price?.text
            val unitText = pum?.unit
            // The per-measure price is formatted only when both its price text and its unit are
            // present; otherwise null is passed.
            binding.txtPricePum.setTextOrHide(
                if (priceText != null && unitText != null)
                    itemView.context.getString(R.string.pum_format, priceText, unitText)
                else null
            )
        }
    }
}
