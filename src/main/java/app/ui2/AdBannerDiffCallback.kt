/*
 * Tells DiffUtil that two ad banners are the same entry when their ids match, and unchanged only
 * when the whole banners compare equal.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.AdBanner

object AdBannerDiffCallback : DiffUtil.ItemCallback<AdBanner>() {
    override fun areItemsTheSame(
        oldItem: AdBanner,
        newItem: AdBanner
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: AdBanner,
        newItem: AdBanner
    ): Boolean =
        oldItem == newItem

}
