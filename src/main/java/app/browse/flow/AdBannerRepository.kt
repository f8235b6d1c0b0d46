/*
 * Serves home-header ad banners and single banners as LiveData of Result, mixing cached database
 * rows with network responses. fetchHomeAds emits Loading twice (first with no data, then with the
 * cached banners), calls the API, and on success replaces the cached banner list inside a
 * transaction before reading it again. Error and offline outcomes read the cache through their own
 * collectors, while unauthorized emits only Result.Unauthorized. Each call creates its own
 * RetryTrigger, builds the flow through it, runs the flow on Dispatchers.IO and exposes it through
 * asLiveData.
 */
package app.browse.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.cocacolaswarm.db.AdBannerScreen
import com.calsalia.cocacolaswarm.db.HomeAds
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

/**
 * api and db are public, so helpers such as SaveBannerActionsTask reach the DAOs through this
 * repository.
 */
class AdBannerRepository(
    val api: AdBannerApi,
    val db: SwarmDb
) {

    fun fetchHomeAds(location: Coordinates): LiveData<Result<List<AdBanner>>> {
        // A fresh trigger per call, shared by retryableFlow, every emitted Result and the
        // collectors of this call only.
        val dispatcher = RetryTrigger()
        return dispatcher.retryableFlow {
            flow<Result<List<AdBanner>>> {
                emit(Result.Loading(null, dispatcher))
                // first() takes a single snapshot of the cached banners, so the second Loading can
                // show them before the network answers.
                val loading = db.bannerDao().loadAdBannersScreen("HEADER", "HOME").first()
                emit(Result.Loading(loading, dispatcher))
                // An unauthorized call becomes a 401 response instead of failing the flow
                val resource = try {
                    api.getHomeAds(location)
                } catch (e: UnauthorizedException) {
                    ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
                }
                when (resource.status) {
                    ResultStatus.SUCCESS -> {
                        // SUCCESS is taken to mean data is a non-null HomeAds; any other value
                        // makes this cast throw.
                        val data = resource.data as HomeAds
                        // Delete and inserts run as one transaction, so the old list is not
                        // removed without the new one being written.
                        db.runInTransaction {
                            db.bannerDao().deleteAdBannerScreen("HEADER", "HOME")
                            // Only the first header's banners are kept; an empty header list
                            // throws here and the transaction is not committed.
                            val banners = data.header.first().banners
                            db.bannerDao().saveAll(banners)
                            db.bannerDao()
                                .saveAdBannersScreen(banners.map { AdBannerScreen(it.id, "HOME", "HEADER") })
                        }
                        // Reads the stored rows back after the write, so the collector receives
                        // what the database now holds together with the response.
                        db.bannerDao().loadAdBannersScreen("HEADER", "HOME").collect(
                            AdBannersFetchCollector(
                                downstream = this,
                                resource = resource,
                                fetchParams = dispatcher
                            )
                        )
                    }
                    // A failed or unparsable response still reads the cache, so stored banners can
                    // be delivered alongside the failure.
                    ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                        db.bannerDao().loadAdBannersScreen("HEADER", "HOME").collect(
                            AdBannersFetchDeepCollector(
                                downstream = this,
                                fetchParams = dispatcher,
                                resource = resource
                            )
                        )
                    }

                    ResultStatus.OFFLINE -> {
                        db.bannerDao().loadAdBannersScreen("HEADER", "HOME").collect(
                            AdBannersFetchNestedCollector(
                                downstream = this,
                                resource = resource,
                                fetchParams = dispatcher
                            )
                        )

                    }
                    // No cached data is read or emitted in this branch.
                    ResultStatus.UNAUTHORIZED -> {
                        emit(Result.Unauthorized(resource.debugUrl, dispatcher))
                    }
                }

            }

        }.flowOn(Dispatchers.IO).asLiveData()
    }

    fun fetchBanner(id: String, location: Coordinates): LiveData<Result<AdBanner>> {
        val dispatcher = RetryTrigger()
        return dispatcher.retryableFlow {
            // AdBannerBoundFetch is the builder block of the flow, so all emissions come from it;
            // id is passed in three argument positions.
            flow(
                AdBannerBoundFetch(
                    dispatcher,
                    this@AdBannerRepository,
                    id,
                    id,
                    location,
                    id
                )
            )
        }.flowOn(Dispatchers.IO).asLiveData()
    }
}
