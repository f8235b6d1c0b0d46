/*
 * Loads one ad banner as a stream of results. It emits a loading result with no data, then a
 * loading result holding the cached row, then calls the network, and the response status decides
 * what follows. On success the data is saved before the banner query is collected again. Error and
 * offline answers re-collect the same query through other collectors, and an unauthorized answer
 * ends with a single result.
 */
package app.browse.flow

import app.net.RetryTrigger
import app.net.ApiResponse
import app.net.ResultStatus
import app.net.Result
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Suspend flow to load the ad banner.
 */
class AdBannerBoundFetch(
    private val resultFactory: RetryTrigger,
    private val repository: AdBannerRepository,
    private val bannerId: String,
    private val lookupKey: String,
    private val coordinates: Coordinates,
    private val locale: String
) : suspend (FlowCollector<Result<AdBanner>>) -> Unit {

    override suspend fun invoke(receiver: FlowCollector<Result<AdBanner>>) {
        // Start with a loading indicator
        receiver.emit(Result.Loading(null, resultFactory))
        // First load the cached data
        val liveData = repository.db.bannerDao()
            .loadAdBannerById(bannerId).first()
        // Show the cache
        receiver.emit(Result.Loading(liveData, resultFactory))
        // Call the back-end to get new data
        val resource = try {
            // A thrown UnauthorizedException becomes a response with status UNAUTHORIZED and code
            // 401, so the when below handles it like any other answer.
            repository.api.fetchBanner(lookupKey, coordinates)
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }

        // What kind of answer did we get?
        when (resource.status) {
            ResultStatus.SUCCESS -> {
                val data = resource.data
                // The save runs before the re-query, so the rows collected next already hold the
                // fetched data.
                repository.db.runInTransaction(
                    SaveBannerActionsTask(
                            data, repository, locale))
                // collect suspends for as long as the database flow keeps emitting, so invoke
                // returns only when that flow ends.
                repository.db.bannerDao()
                    .loadAdBannerById(bannerId).collect(
                        AdBannerFlowCollector(receiver, resource, resultFactory))

            }

            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                repository.db.bannerDao().loadAdBannerById(bannerId).collect(
                    AdBannersFetchDeepCollector(receiver, resource, resultFactory))
            }
            ResultStatus.OFFLINE -> {
                repository.db.bannerDao()
                    .loadAdBannerById(bannerId).collect(
                        AdBannerBoundCollector(receiver, resource, resultFactory))
            }
            ResultStatus.UNAUTHORIZED -> receiver.emit(
                Result.Unauthorized(resource.debugUrl, resultFactory))
        }


    }

}
