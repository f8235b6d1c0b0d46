/*
 * Lists restaurant order status cards, choosing one of three layouts by the card's subclass.
 * getItemViewType maps each card type to a layout id, and onCreateViewHolder turns that id into
 * the matching holder. onBindViewHolder then casts holder and item back in pairs, so these three
 * methods must stay in step. Every card opens the delivery detail screen for its delivery id when
 * tapped. Delivery cards also show an estimated time with the time in medium weight, and animate a
 * progress bar by order status.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsTracker
import app.images.ImageLoader
import app.observers.SpanUtils
import app.util.inflate
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity
import com.calsalia.resto.vo.RestaurantStatusCard

/**
 * The tracker is passed on only to delivery status holders.
 */
class RestaurantStatusAdapter(private val analyticsHelper: AnalyticsTracker) :
    ListAdapter<RestaurantStatusCard, RecyclerView.ViewHolder>(
        RestaurantStatusDiffCallback
    ) {
    /**
     * Any other card subclass gets -1, which onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is RestaurantStatusCard.NonPrepaidRestaurantStatusCard -> R.layout.list_item_restaurant_delivery_status_card
        is RestaurantStatusCard.PrepaidRestaurantStatusCard -> R.layout.list_item_restaurant_waiting_for_payment_card
        is RestaurantStatusCard.PrePaidRestaurantErrorStatusCard -> R.layout.list_item_restaurant_error_status_card
        else -> -1
    }

    /**
     * Each layout id returned by getItemViewType maps to its holder, and delivery holders also
     * receive the tracker.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.list_item_restaurant_delivery_status_card ->
                StatusViewHolder.DeliveryStatusViewHolder(
                    parent.inflate(viewType),
                    analyticsHelper
                )

            R.layout.list_item_restaurant_error_status_card ->
                StatusViewHolder.PrePaidErrorViewHolder(parent.inflate(viewType))

            R.layout.list_item_restaurant_waiting_for_payment_card -> StatusViewHolder.WaitingForPaymentViewHolder(
                parent.inflate(
                    viewType
                )
            )

            else -> throw RuntimeException("invalid viewtype")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder and item casts rely on getItemViewType and onCreateViewHolder pairing each
        // card subclass with its holder, so a mismatch throws ClassCastException.
        val statusViewHolder = holder as StatusViewHolder
        val item = getItem(position)

        when (statusViewHolder) {
            is StatusViewHolder.PrePaidErrorViewHolder -> {
                val prePaidErrorViewHolder =
                    statusViewHolder as StatusViewHolder.PrePaidErrorViewHolder
                val statusCard = item as RestaurantStatusCard.PrePaidRestaurantErrorStatusCard

                // Error and waiting cards only show the restaurant image and open the detail
                // screen on tap.
                ImageLoader.loadImage(prePaidErrorViewHolder.restaurantImage, statusCard.restaurantImage)

                prePaidErrorViewHolder.itemView.setOnClickListener { statusViewHolder.openDeliveryDetail(prePaidErrorViewHolder.itemView.context, statusCard.deliveryId) }
            }

            is StatusViewHolder.WaitingForPaymentViewHolder -> {
                val waitingForPaymentHolder =
                    statusViewHolder as StatusViewHolder.WaitingForPaymentViewHolder
                val statusCard = item as RestaurantStatusCard.PrepaidRestaurantStatusCard
                val context = waitingForPaymentHolder.itemView.context

                ImageLoader.loadImage(waitingForPaymentHolder.restaurantImage, statusCard.restaurantImage)

                waitingForPaymentHolder.itemView.setOnClickListener { statusViewHolder.openDeliveryDetail(context, statusCard.deliveryId) }
            }

            is StatusViewHolder.DeliveryStatusViewHolder -> {
                val deliveryStatusHolder =
                    statusViewHolder as StatusViewHolder.DeliveryStatusViewHolder
                val statusCard = item as RestaurantStatusCard.NonPrepaidRestaurantStatusCard
                val context = deliveryStatusHolder.itemView.context
                val estimatedDeliveredAt = statusCard.estimatedDeliveredAt
                // With no estimate the text is not rebuilt, and the view is hidden further down.
                estimatedDeliveredAt?.let {
                    val readyToDispatchEstimated =
                        context.getString(R.string.estimated_delivery, it)
                    // The span starts where the time appears in the formatted string and runs to
                    // its end, so for "Estimated delivery 12:30 pm" only "12:30 pm" is styled.
                    SpannableString(readyToDispatchEstimated).apply {
                        val gothamBold =
                            try {
                                ResourcesCompat.getFont(context, R.font.rubik_medium)
                            } catch (e: Exception) {
                                Typeface.create("sans-serif-medium", Typeface.NORMAL)
                            }
                        // getFont can return null, in which case the text stays unstyled.
                        if (gothamBold != null) {
                            SpanUtils.setTypefaceSpan(
                                this,
                                gothamBold,
                                indexOf(it),
                                length
                            )
                        }
                    }.also {
                        deliveryStatusHolder.estimatedTimeText.text = it
                    }
                }

                // The known statuses fill a quarter, a half or three quarters of the bar, and any
                // other status fills it completely.
                when (statusCard.status) {
                    "CREATED" -> deliveryStatusHolder.animateProgress(0.25f)

                    "PREPARING" -> deliveryStatusHolder.animateProgress(0.5f)

                    "IN_TRANSIT" -> deliveryStatusHolder.animateProgress(0.75f)

                    else -> deliveryStatusHolder.animateProgress(1f)
                }

                // Hiding also covers recycled holders whose text was set for an earlier card that
                // had an estimate.
                deliveryStatusHolder.estimatedTimeText.isVisible = estimatedDeliveredAt != null
                deliveryStatusHolder.statusText.setText(statusCard.title)

                ImageLoader.loadImage(deliveryStatusHolder.restaurantImage, statusCard.restaurantImage)

                deliveryStatusHolder.itemView.setOnClickListener { statusViewHolder.openDeliveryDetail(context, statusCard.deliveryId) }
            }
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder covers all three holders without an else.
     */
    sealed class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class DeliveryStatusViewHolder(view: View, val analyticsHelper: AnalyticsTracker) : StatusViewHolder(view) {
            val progressLayout: MotionLayout = view.findViewById(R.id.lyt_motion)
            val estimatedTimeText: TextView = view.findViewById(R.id.txt_estimated_time)
            val statusText: TextView = view.findViewById(R.id.txt_status)
            val restaurantImage: ImageView = view.findViewById(R.id.img_restaurant)

            /**
             * Each call runs from zero to end over end × 3000 ms, so 0.25 takes 750 ms and 1 takes
             * 3000 ms, and every rebind restarts the animation from zero.
             */
            fun animateProgress(end: Float) {
                // "progress" names MotionLayout's setProgress, which ObjectAnimator calls by
                // reflection.
                ObjectAnimator.ofFloat(progressLayout, "progress", 0f, end).apply {
                    duration = (end * 3000).toLong()
                    interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                }.start()
            }
        }

        class WaitingForPaymentViewHolder(view: View) : StatusViewHolder(view) {
            val restaurantImage: ImageView = view.findViewById(R.id.img_restaurant)
            companion object {
            }
        }

        class PrePaidErrorViewHolder(view: View) : StatusViewHolder(view) {
            val restaurantImage: ImageView = view.findViewById(R.id.img_restaurant)
            companion object {
            }
        }

        /**
         * Starts the delivery detail activity from the row's context, passing the delivery id as
         * an extra.
         */
        fun openDeliveryDetail(context: Context, deliveryId: String) {
            context.startActivity(
                Intent(
                    context,
                    RestaurantDeliveryDetailActivity::class.java
                ).putExtra("extra_delivery_id", deliveryId)
            )
        }
    }

}
