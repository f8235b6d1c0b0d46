/*
 * Shows ad banners as tappable images in a RecyclerView. ListAdapter diffs each submitted list
 * with AdBannerDiffCallback, onCreateViewHolder inflates one banner row, and onBindViewHolder
 * loads that banner's image and sets a click handler built from the banner and the constructor's
 * listener.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActionClickListener
import app.images.ImageLoader
import app.util.inflate
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.AdBanner

class AdBannerAdapter (private val listener: AdClickListener) : ListAdapter<AdBanner, AdBannerAdapter.AdBannerViewHolder>(
    AdBannerDiffCallback) {

    /**
     * Receives the id of the ad that was tapped.
     */
    interface AdClickListener {
        fun onAdClicked(adId: String)
    }

    class AdBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.findViewById(R.id.img_banner)

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerViewHolder {
        return AdBannerViewHolder(parent.inflate(R.layout.list_item_ad_banner))
    }

    override fun onBindViewHolder(holder: AdBannerViewHolder, position: Int) {
        val banner = getItem(position)
        ImageLoader.loadImage(holder.bannerImage, banner.image)
        // The click handler is set again on every bind, so a recycled holder never keeps the
        // handler of the banner it showed before.
        holder.bannerImage.setOnClickListener(ActionClickListener(banner, listener, 5))
    }
}
