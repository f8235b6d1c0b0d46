/*
 * Turns one brand's packs into a stream of Result states. It first emits Loading with no data,
 * then Loading with the current cached packs, then fetches from the network. On success the
 * fetched brand and packs are saved in one database transaction, and the cached query is observed
 * again. Every Success therefore carries database rows rather than the raw response. Error,
 * parsing-error and offline outcomes also observe the cached rows, and an unauthorized outcome
 * emits one Unauthorized result with no data.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.BrandWithPacks
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Implements the suspending function type that the kotlinx flow builder takes as its block, so an
 * instance can be passed straight to it.
 */
internal class BrandPacksLoader(private val resource: RetryTrigger,
                                private val repository: CatalogRepository,
                                private val brandId: String,
                                private val countryCode: String,
                                private val coordinates: Coordinates,
                                private val forceRefresh: Boolean,
                                private val brandCode: String
) : suspend (FlowCollector<Result<List<Pack>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<Pack>>>) = collector.load()

    suspend fun FlowCollector<Result<List<Pack>>>.load() {
        emit(Result.Loading(null, resource))

        // first() takes only a snapshot here, so the query is not kept open during the network
        // call.
        val dbSource = repository.database.packDao().loadByBrandId(brandId)
        emit(Result.Loading(dbSource.first(), resource))

        // An unauthorized call is turned into a response with the UNAUTHORIZED status
        val catResponse = try {
            repository.pagingBoundary.fetchBrandPacks(countryCode, coordinates, forceRefresh)
        } catch (e: UnauthorizedException) {
            // The status is all the when below branches on; the data is null, so no save happens.
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (catResponse.status) {
            ResultStatus.SUCCESS -> {
                (catResponse.data as BrandWithPacks?)?.apply {
                    // The save is keyed by brandCode, while every read in this function uses
                    // brandId.
                    repository.database.runInTransaction(CatalogRepository.SaveBrandWithPacksTask(repository.database.packDao(), brandCode, this, repository.database.brandDao()))
                }
                // The function stays suspended here for as long as this query flow keeps emitting,
                // and each new list becomes another Success.
                repository.database.packDao().loadByBrandId(brandId).collect(object : FlowCollector<List<Pack>> {
                    override suspend fun emit(it: List<Pack>) = this@load.emit(Result.Success(it, catResponse.debugUrl, retry = resource))
                })
            }
            ResultStatus.ERROR -> repository.database.packDao().loadByBrandId(brandId).collect(object : FlowCollector<List<Pack>> {
                override suspend fun emit(it: List<Pack>) = this@load.emit(Result.Error(message = catResponse.body, data = it, debugUrl = catResponse.debugUrl, retry = resource))
            })
            ResultStatus.OFFLINE -> repository.database.packDao().loadByBrandId(brandId).collect(object : FlowCollector<List<Pack>> {
                override suspend fun emit(it: List<Pack>) = this@load.emit(Result.Offline(data = it, debugUrl = catResponse.debugUrl, retry = resource))
            })
            // A parsing failure is reported the same way as ERROR, with the response body as the
            // message.
            ResultStatus.ERROR_PARSING -> repository.database.packDao().loadByBrandId(brandId).collect(object : FlowCollector<List<Pack>> {
                override suspend fun emit(it: List<Pack>) = this@load.emit(Result.Error(message = catResponse.body, data = it, debugUrl = catResponse.debugUrl, retry = resource))
            })
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(debugUrl = catResponse.debugUrl, retry = resource))
        }
    }
}
