/*
 * Pages restaurant deliveries into cards through PagingDataAdapter, each built from a
 * RestaurantDeliveryMini with logo, name, total, date, status badge and rating area.
 * RestaurantDeliveryStatus.from turns the status string into a label, a color and an optional
 * icon, which style the badge. The rating area shows stars when a customer rating exists.
 * Otherwise it shows a rate prompt, which is orange and clickable or gray and inert depending on
 * rateEnabled. Tapping the detail text opens RestaurantDeliveryDetailActivity with the delivery
 * id.
 */
package app.ui2

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.util.resolveDrawable
import app.util.setTextColorRes
import android.content.Intent
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity
import app.images.ImageLoader
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.ListItemRestaurantDeliveryBinding
import com.calsalia.cocacolaswarm.db.RestaurantDeliveryStatus
import com.calsalia.resto.db.RestaurantDeliveryMini
import androidx.paging.PagingDataAdapter

class RestaurantDeliveryAdapter(
    private val fragmentManager: FragmentManager
) : PagingDataAdapter<RestaurantDeliveryMini, RecyclerView.ViewHolder>(DeliveryMiniDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RestaurantDeliveryViewHolder(
            ListItemRestaurantDeliveryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), fragmentManager
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RestaurantDeliveryViewHolder).run {
            // getItem returns null for a position whose page has not loaded yet when placeholders
            // are on, and then nothing is bound.
            getItem(position)?.let { stat ->
                ImageLoader.loadImage(binding.imgLogo, stat.restaurant.logo)
                binding.txtRestaurantName.text = stat.restaurant.name
                binding.txtDeliveryPrice.text = stat.payment.total.text
                binding.txtDetail.setOnClickListener(ContinueClickListener(stat))

                // When from returns null, the badge, date and icon are not touched.
                RestaurantDeliveryStatus.from(stat.status)?.run {

                    // This local shadows the status's color: color here is the resolved ARGB int,
                    // while this.color below stays the resource id that setTextColorRes and the
                    // tint lookup need.
                    val color = ContextCompat.getColor(itemView.context, color)
                    binding.txtStatus.setText(label)
                    binding.txtDeliveryDate.text = stat.createdAt.formattedDateTime
                    binding.txtStatus.setTextColorRes(this.color)
                    // 96 of 255 makes the badge background about 38% opaque, and SRC_ATOP then
                    // paints the status color only where the drawable has pixels.
                    binding.viewStatusBkg.background.alpha = 96
                    binding.viewStatusBkg.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    icon?.let {
                        binding.imgStatusIcon.setImageDrawable(itemView.context.resolveDrawable(it))
                        binding.imgStatusIcon.setColorFilter(color)
                    }
                    binding.imgStatusIcon.isVisible = icon != null

                    // Index 0 is the left compound drawable, which may be absent, hence the safe
                    // call.
                    binding.txtStatus.compoundDrawables[0]?.setTint(
                        ContextCompat.getColor(itemView.context, this.color)
                    )
                }

                // An existing rating replaces the rate prompt with stars, and INVISIBLE keeps the
                // prompt's space in the layout.
                stat.customerRating?.let {
                    binding.run {
                        txtRate.visibility = View.INVISIBLE
                        imgRate.visibility = View.INVISIBLE
                        lytRating.visibility = View.VISIBLE
                        // The score arrives as a word, so "FOUR" gives 4 stars and any unknown
                        // word gives 0.
                        rating.rating =
                            when (it.score) {
                                "ONE" -> 1f
                                "TWO" -> 2f
                                "THREE" -> 3f
                                "FOUR" -> 4f
                                "FIVE" -> 5f
                                else -> 0f
                            }
                    }
                } ?: run {

                    if (stat.rateEnabled) {
                        binding.txtRate.visibility = View.VISIBLE
                        binding.imgRate.visibility = View.VISIBLE
                        val listener = app.ui.ActionClickListener(stat, this, 8)
                        binding.txtRate.setOnClickListener(listener)
                        binding.imgRate.setOnClickListener(listener)
                        binding.txtRate.setTextColorRes(R.color.orange_ed8d00)
                        binding.imgRate.setColorFilter(
                            ContextCompat.getColor(itemView.context, R.color.orange_ed8d00),
                            PorterDuff.Mode.SRC_ATOP
                        )

                        binding.lytRating.visibility = View.INVISIBLE
                    } else {
                        // The prompt still shows but gray, with its listeners cleared so a
                        // recycled row cannot keep an earlier row's action, and lytRating is GONE
                        // here instead of INVISIBLE.
                        binding.txtRate.visibility = View.VISIBLE
                        binding.imgRate.visibility = View.VISIBLE
                        binding.txtRate.setOnClickListener(null)
                        binding.imgRate.setOnClickListener(null)
                        binding.txtRate.setTextColorRes(R.color.gray_989fb3)
                        binding.imgRate.setColorFilter(
                            ContextCompat.getColor(itemView.context, R.color.gray_989fb3),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        binding.lytRating.visibility = View.GONE
                    }
                }
            }
        }
    }

    class RestaurantDeliveryViewHolder(
        val binding: ListItemRestaurantDeliveryBinding,
        val fragmentManager: FragmentManager
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * It is an inner class so it can call the adapter's private startDeliveryDetail, and it
     * captures the delivery that was bound, so each rebind installs a new one.
     */
    inner class ContinueClickListener(private val stat: RestaurantDeliveryMini) :
        View.OnClickListener {
        override fun onClick(v: View) {
            startDeliveryDetail(v, stat.id)
        }
    }

    /**
     * Opens the tracking screen of the given delivery.
     */
    private fun startDeliveryDetail(v: View, id: String) {
        // The id travels under the "extra_delivery_id" key, so the receiving screen has to read
        // that exact key.
        v.context.startActivity(
            Intent(v.context, RestaurantDeliveryDetailActivity::class.java).putExtra("extra_delivery_id", id)
        )
    }

}
