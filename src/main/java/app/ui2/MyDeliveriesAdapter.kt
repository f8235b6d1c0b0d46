/*
 * Binds paged delivery rows, each with a status chip styled from DeliveryStatus, a photo, title
 * and date chosen by status, the total, and a rate control. PagingDataAdapter supplies the items
 * and DeliveryPagedDiffCallback decides which rows change. onCreateViewHolder inflates the row and
 * the holder caches its views, so every bind must set each view it changes conditionally. Row taps
 * go to ClickHandler2 with code 11, and the repeat button goes to app.click.ActionClickListener
 * with code 4. Rating goes to ActionClickListener with the fragment manager and code 0.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsTracker
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.util.FragmentUtils
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.DeliveryPaged
import com.calsalia.cocacolaswarm.db.DeliveryStatus
import com.calsalia.wabi.shareddb.getStars
import app.util.inflate
import app.images.ImageLoader

/**
 * The fragment manager is used only by the rate listener, and the tracker is passed on to each
 * holder.
 */
class MyDeliveriesAdapter(
    private val fragmentManager: FragmentManager,
    private val analyticsHelper: AnalyticsTracker
) :
    PagingDataAdapter<DeliveryPaged, MyDeliveriesAdapter.DeliveryViewHolder>(
        DeliveryPagedDiffCallback
    ) {
    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not loaded yet; such a row is not
        // bound.
        val item = getItem(position) ?: return
        val mini = item.delivery
        holder.run {
            val context = itemView.context
            // A null from DeliveryStatus.from skips the chip styling and the status-specific
            // views, but the amount, rating and click handlers below are still bound.
            val status = DeliveryStatus.from(mini.status)
            status?.let {
                statusView.setText(status.label)
                statusView.setBackgroundColor(ContextCompat.getColor(context, status.background))
                // An alpha of 96 out of 255 makes the chip background about 38% opaque; the filter
                // on the next line tints it with the same status colour.
                statusView.background.alpha = 96
                statusView.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, status.background), PorterDuff.Mode.SRC_IN)
                val icon = status.icon
                // An icon of 0 means no drawable, so the chip uses the no-drawable padding. Only
                // left and right padding change, and top and bottom are kept.
                val horizontalPadding = context.resources.getDimensionPixelSize(
                    if (icon == 0) R.dimen.list_item_delivery_status_no_drawable_horizontal_padding
                    else R.dimen.list_item_delivery_status_drawable_horizontal_padding
                )
                statusView.setPadding(
                    horizontalPadding,
                    statusView.paddingTop,
                    horizontalPadding,
                    statusView.paddingBottom
                )

                // A 0 icon clears any start drawable left by the previous status shown in this
                // row.
                statusView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                // Rows are reused, so each known status sets the photo, store name and date views;
                // an unknown status leaves them as an earlier delivery put them.
                when(status){
                    DeliveryStatus.IN_TRANSIT,DeliveryStatus.PREPARING_DELIVERY->{
                        ImageLoader.loadImage(photoView, mini.carrier?.avatar, null, true)
                        storeNameView.text = mini.store2?.name
                        // In transit shows when the order was prepared, and preparing shows when
                        // it was accepted; null is passed when that time is missing.
                        FragmentUtils.setTextOrHide(startAtView,
                            if (DeliveryStatus.IN_TRANSIT == status)
                                mini.preparedAt?.formattedDateTime else mini.acceptedAt?.formattedDateTime
                        );
                    }
                    // Both end states show the delivery time with the carrier avatar and the store
                    // name.
                    DeliveryStatus.DELIVERY_FAILED,
                    DeliveryStatus.DELIVERED-> {
                        storeNameView.text = mini.store2?.name
                        ImageLoader.loadImage(photoView, mini.carrier?.avatar, null, true)
                        FragmentUtils.setTextOrHide(startAtView,
                            mini.deliveredAt?.formattedDateTime
                        );
                    }
                    // Here and in the branches below, startAtView is made visible explicitly,
                    // because other branches pass the same view to setTextOrHide.
                    DeliveryStatus.FINDING_CARRIER -> {
                        photoView.setImageResource(R.drawable.img_store)
                        storeNameView.setText(R.string.finding_seller_title)
                        startAtView.text = mini.startAt.formattedDateTime
                        startAtView.visibility = View.VISIBLE
                    }
                    DeliveryStatus.CUSTOMER_CANCELLED -> {
                        startAtView.text = mini.startAt.formattedDateTime
                        startAtView.visibility = View.VISIBLE
                        photoView.setImageResource(R.drawable.img_carrier_greyed_out)
                        storeNameView.setText(R.string.cancel_by_user_title)
                        startAtView.text = mini.startAt.formattedDateTime
                        startAtView.visibility = View.VISIBLE
                    }
                    // With no carrier found, the greyed carrier image replaces any avatar.
                    DeliveryStatus.NO_CARRIERS -> {
                        photoView.setImageResource(R.drawable.img_carrier_greyed_out)
                        storeNameView.setText(R.string.no_found_seller_title)
                        startAtView.text = mini.startAt.formattedDateTime
                        startAtView.visibility = View.VISIBLE
                    }
                    // Carrier cancelled still loads the carrier avatar but uses a fixed title
                    // instead of the store name.
                    DeliveryStatus.CARRIER_CANCELLED->{
                        storeNameView.setText(R.string.cancel_delivery_status_title)
                        ImageLoader.loadImage(photoView, mini.carrier?.avatar, null, true)
                        startAtView.text = mini.startAt.formattedDateTime
                        startAtView.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            // Set outside the status branch, so it is filled even for an unknown status.
            amountView.text = mini.total.text
            // There are three states. Not rated but enabled shows an orange, clickable control.
            // Not rated and disabled shows a grey control with no listener. Rated shows stars and
            // hides the rate controls.
            if (mini.customerRating == null) {
                if (mini.rateEnabled) {
                    rateView.visibility = View.VISIBLE
                    rateIconView.visibility = View.VISIBLE
                    val theCarrier = mini.carrier
                    if (theCarrier != null) {
                        // One listener instance serves both the text and the icon.
                        val clickListener = ActionClickListener(
                            mini,
                            theCarrier,
                            fragmentManager,
                            0
                        )
                        rateView.setOnClickListener(clickListener)
                        rateIconView.setOnClickListener(clickListener)
                    }
                    rateView.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_ed8d00))
                    rateIconView.setColorFilter(
                        ContextCompat.getColor(context, R.color.orange_ed8d00),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    // INVISIBLE keeps the rating layout's space while the rate button shows,
                    // whereas the disabled branch uses GONE.
                    ratingLayout.visibility = View.INVISIBLE
                } else {
                    rateView.visibility = View.VISIBLE
                    rateIconView.visibility = View.VISIBLE
                    // Listeners are cleared because this holder may last have shown a delivery
                    // that could be rated.
                    rateView.setOnClickListener(null)
                    rateIconView.setOnClickListener(null)
                    rateView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_989fb3))
                    rateIconView.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray_989fb3),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    ratingLayout.visibility = View.GONE
                }
            } else {
                // INVISIBLE keeps the rate controls' space so the row layout does not shift.
                rateView.visibility = View.INVISIBLE
                rateIconView.visibility = View.INVISIBLE
                ratingLayout.visibility = View.VISIBLE
                // getStars converts the stored rating into the float the RatingBar shows; a null
                // from the chain shows zero stars.
                ratingBar.rating = mini.customerRating?.getStars() ?: 0f
            }
            // A new listener is made on every bind so it captures this row's delivery; a listener
            // kept from an earlier bind would act on another delivery.
            itemView.setOnClickListener {
                app.ui.ClickHandler2(mini, 11).onClick(it)
            }
            // Inside run, this is the holder, so the holder is passed together with the delivery
            // and code 4.
            repeatView.setOnClickListener {
                app.click.ActionClickListener(this, mini, 4).onClick(it)
            }
        }
    }
    /**
     * Views are inflated here only; all content is set in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryViewHolder {
        return DeliveryViewHolder(
            parent.inflate(
                R.layout.list_item_my_deliveries_status
            ), analyticsHelper
        )
    }

    /**
     * Looks each row view up once when the holder is made, so binds reuse these references instead
     * of calling findViewById every time.
     */
    class DeliveryViewHolder(view: View, val analyticsHelper: AnalyticsTracker) :
        RecyclerView.ViewHolder(view) {
        companion object {
            const val defaultIndex = 0
        }

        val photoView: ImageView = itemView.findViewById(R.id.img_photo)
        val storeNameView: TextView = itemView.findViewById(R.id.txt_store_name)
        val startAtView: TextView = itemView.findViewById(R.id.txt_start_at)
        val amountView: TextView = itemView.findViewById(R.id.txt_amount)
        val statusView: TextView = itemView.findViewById(R.id.txt_status)
        val rateIconView: ImageView = itemView.findViewById(R.id.img_rate)
        val rateView: TextView = itemView.findViewById(R.id.txt_rate)
        val repeatView: TextView = itemView.findViewById(R.id.txt_repeat)
        val ratingLayout: View = itemView.findViewById(R.id.lyt_rating)
        val ratingBar: RatingBar = itemView.findViewById(R.id.rating)
    }
}
