/*
 * Shows restaurants in a RecyclerView list and diffs updates with RestaurantDiffCallback.
 * onCreateViewHolder inflates a row binding and keeps the fragment manager and analytics tracker
 * in the holder. onBindViewHolder hands the item and the row's context to bind, which fills in the
 * name, logo, open state, minimum order, shipping cost and discounts and installs a
 * ClickDispatcher. Each field is set on every bind, because holders are recycled and would
 * otherwise keep another restaurant's values.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemHomeRestaurantsBinding
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDiscount
import analytics.events.AnalyticsTracker
import app.images.ImageLoader
import app.observers.SpanUtils

class RestaurantsAdapter(
    private val fragmentManager: FragmentManager,
    private val analyticsHelper: AnalyticsTracker
) : ListAdapter<Restaurant, RestaurantsAdapter.RestaurantViewHolder>(RestaurantDiffCallback) {

    /**
     * Holds the fragment manager and tracker so that the click dispatcher built in bind can reach
     * them through the holder.
     */
    class RestaurantViewHolder(
        val binding: ListItemHomeRestaurantsBinding,
        val fragmentManager: FragmentManager,
        val analyticsHelper: AnalyticsTracker
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val restaurant = getItem(position)
        val context = holder.itemView.context
        holder.bind(restaurant, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemHomeRestaurantsBinding.inflate(layoutInflater, parent, false)
        return RestaurantViewHolder(binding, fragmentManager, analyticsHelper)
    }

    companion object {
        fun RestaurantViewHolder.bind(restaurant: Restaurant, context: Context) {
            // A zero maximum discount counts as none: 0 becomes null and hides the label, while 15
            // is formatted into until_discount_off and shown.
            val discountPercentage =
                restaurant.maximumProductsDiscount?.takeIf { it != 0 }

            binding.txtDiscountPercentage.text =
                discountPercentage?.let { context.getString(R.string.until_discount_off, it) }
            binding.txtDiscountPercentage.isVisible = discountPercentage != null
            binding.txtStoreName.text = restaurant.name

            binding.txtClosed.isVisible = !restaurant.isOpen
            ImageLoader.loadImage(binding.imgRestaurant, restaurant.logo, R.drawable.cart_placeholder)
            // Closed restaurants show the closed label and a logo at half opacity; open ones are
            // reset to full opacity.
            binding.imgRestaurant.alpha = if (restaurant.isOpen) 1f else 0.5f

            // Only an exact 0.0 amount counts as no minimum. This flag also picks the font and the
            // text of the value below.
            val hasMinAmount = restaurant.minimumPurchasePrice.amount != 0.0
            binding.txtMinAmount.isVisible = hasMinAmount
            itemView.setOnClickListener(ClickDispatcher(this, restaurant, context, 0))

            // getFont can throw when the font resource is not found; the fallback asks the
            // platform for a light or medium sans-serif family instead.
            val typeface: Typeface? = try {
                ResourcesCompat.getFont(context,
                    if (!hasMinAmount) R.font.rubik_light else R.font.rubik_medium
                )
            } catch (e: Exception) {
                Typeface.create(
                    if (!hasMinAmount) "sans-serif-light" else "sans-serif-medium",
                    Typeface.NORMAL
                )
            }
            // getFont may return null, and then the TextView keeps its current typeface.
            typeface?.apply {
                binding.txtMinAmountValue.typeface = this
            }

            binding.txtMinAmountValue.text = if (!hasMinAmount) context.getString(
                R.string.no_minimum_price
            ) else restaurant.minimumPurchasePrice.text


            // Free shipping shows a fixed label. Any other cost is put into the
            // restaurant_shipping_cost text with a medium-weight span.
            if (restaurant.shippingCost.amount == 0.0) {
                binding.txtDeliveryPrice.text = context.getString(R.string.free_shipping)
            } else {
                val costString = context.getString(
                    R.string.restaurant_shipping_cost,
                    restaurant.shippingCost.text
                )
                val spannableText = SpannableString(costString)
                val symbolFont: Typeface? = try {
                    ResourcesCompat.getFont(context, R.font.rubik_medium)
                } catch (e: Exception) {
                    Typeface.create("sans-serif-medium", Typeface.NORMAL)
                }
                symbolFont?.apply {
                    // The font span runs from the cost text to the end of the label
                    val costTextStart = spannableText.indexOf(restaurant.shippingCost.text)
                    val costTextEnd = spannableText.length
                    SpanUtils.setTypefaceSpan(
                        spannableText,
                        this,
                        costTextStart,
                        costTextEnd
                    )
                }

                binding.txtDeliveryPrice.text = spannableText
            }

            // The discount group is visible only for a non-null discount, which matches the empty
            // text set for null below.
            binding.groupSoltefenDiscount.isVisible = restaurant.discount != null

            // Fixed discounts show their formatted amount. Percentage discounts pass
            // percentage.toInt(), so a fractional value such as 12.5 would show as 12.
            val discountTextResId = when (val discount = restaurant.discount) {
                is RestaurantDiscount.FixedAmountRestaurantDiscount -> context.getString(
                    R.string.restaurant_soltefen_discount_fixed_amount, discount.amount.text
                )
                is RestaurantDiscount.PercentageRestaurantDiscount -> context.getString(
                    R.string.restaurant_soltefen_discount_percent, discount.percentage.toInt()
                )
                null -> ""
            }
            binding.txtDiscountSoltefen.text = discountTextResId

        }
    }
}
