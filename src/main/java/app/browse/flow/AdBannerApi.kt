/*
 * Declares two banner requests keyed by location: the home screen's header banners, and a single
 * banner by id with its pack actions. Both bodies are nullable inside the ApiResponse.
 */
package app.browse.flow

import app.net.ApiResponse
import com.calsalia.cocacolaswarm.browse.vo.AdBannerWithPackActions
import com.calsalia.cocacolaswarm.db.HomeAds
import com.calsalia.wabi.shareddb.Coordinates

/**
 * Network side of the ad banners that AdBannerRepository stores. Like [ApiService], every call
 * blocks and reports ordinary failures in the ApiResponse status.
 */
interface AdBannerApi {
    fun getHomeAds(location: Coordinates): ApiResponse<HomeAds?>

    fun fetchBanner(id: String, location: Coordinates): ApiResponse<AdBannerWithPackActions?>
}
