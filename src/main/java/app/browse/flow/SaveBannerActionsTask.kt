/*
 * Saves a banner, its action and its pack links to the database when run.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.AdBannerWithPackActions
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.cocacolaswarm.db.BannerAction
import com.calsalia.cocacolaswarm.db.BannerPack
import com.calsalia.wabi.shareddb.TotalResponse

class SaveBannerActionsTask(val actions: AdBannerWithPackActions?, val repository: AdBannerRepository, val id: String): Runnable {
    override fun run() {
        // With null actions nothing is written at all.
        if (actions != null) {
            // The saved action keeps only its typename and pack total, and the total is null when
            // there are no packs.
            repository.db.bannerDao().saveAdBanner(
                AdBanner(
                    actions.id,
                    actions.image,
                    BannerAction(
                        actions.action.__typename,
                        null,
                        actions.action.packs?.let { TotalResponse(it.total) }
                    )
                )
            )
            // Old links for id are cleared first, so a rerun replaces links instead of adding to
            // them.
            repository.db.bannerDao().deleteBannerPacks(id)
            
            // If packs or elements is null, the banner is left with no pack links.
            actions.action.packs?.elements?.let {
                repository.db.packDao().saveAll(it)
                repository.db.bannerDao().saveAdBannerPacks(it.map { BannerPack(it.id, id) })
            }
        }
    }
}
