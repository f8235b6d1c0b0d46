/*
 * WabiFlashLoader is a suspend function over a FlowCollector. It first emits a bare Loading. It
 * then either streams the cached row, or emits a Loading with the cached row, fetches, and streams
 * the stored row. Every branch except UNAUTHORIZED ends by collecting dao.load for coordinates,
 * which keeps emitting as the row changes. The save key comes from savedCoordinates and the reads
 * use coordinates, so the fetched row is read back only when both join to the same string.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.WabiFlash
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.joinToString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

/**
 * Loads the flash-delivery availability for one location the way HomeScreensLoader loads the home
 * screens: a stored value younger than five minutes is served without a network call unless
 * forceRefresh is set; otherwise the value is fetched, stored and streamed from the database
 * tagged with the response status. Reads use coordinates, the fetch fetchCoordinates and the
 * stored row savedCoordinates.
 */
internal class WabiFlashLoader(
    private val resource: RetryTrigger,
    private val repository: CatalogRepository,
    private val coordinates: Coordinates,
    private val forceRefresh: Boolean,
    private val fetchCoordinates: Coordinates,
    private val savedCoordinates: Coordinates
) : suspend (FlowCollector<Result<WabiFlash>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<WabiFlash>>) {
        collector.emit(Result.Loading(null, resource))

        val dao = repository.database.wabiFlashDao()
        val cached = dao.load(coordinates.joinToString()).first()
        // With no cached row the age is measured from zero, which gives a huge number of minutes,
        // so fresh is false. toMinutes truncates: a row saved 4 min 59 s ago gives 4 < 5 and is
        // fresh, while 5 min 10 s gives 5 and is stale.
        val fresh = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - (cached?.savedTime ?: 0L)) < 5L
        // The cache is used only when resource.isIdle() is false, so an idle trigger always goes
        // to the network.
        if (cached != null && fresh && !forceRefresh && !resource.isIdle()) {
            // Returning here means no request is made, and the collection stays open on the cached
            // row.
            dao.load(coordinates.joinToString()).collect(NetworkBoundCollector(collector, resource))
            return
        }

        collector.emit(Result.Loading(cached, resource))

        val response = try {
            repository.pagingBoundary.getWabiFlash(fetchCoordinates)
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // Only flashDeliveryAvailable comes from the server; the row key and the save time
                // are filled here.
                (response.data as WabiFlash?)?.let {
                    dao.save(it.copy(coordinates = savedCoordinates.joinToString(), savedTime = System.currentTimeMillis()))
                }
                dao.load(coordinates.joinToString()).collect(WabiFlashAvailabilityEmitter(collector, response, resource))
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING ->
                dao.load(coordinates.joinToString()).collect(CategoriesBrandsEmitter(collector, response, resource))
            ResultStatus.OFFLINE ->
                dao.load(coordinates.joinToString()).collect(CategoriesLoadEmitter(collector, response, resource))
            ResultStatus.UNAUTHORIZED -> collector.emit(Result.Unauthorized(response.debugUrl, resource))
        }
    }
}
