/*
 * Streams the home screens container stored under the joined coordinates as Result states. After
 * an empty Loading, the cached container is read once. A fresh, supported cache may then be served
 * with no network call. Otherwise the screens are fetched for the fallback coordinates and saved
 * by replacing the stored ones. The cached query is then observed through a collector chosen by
 * the response status.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.joinToString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

internal class HomeScreensLoader(private val resource: RetryTrigger,
                                 private val repository: CatalogRepository,
                                 private val coordinates: Coordinates,
                                 private val forceRefresh: Boolean,
                                 private val fallbackCoordinates: Coordinates
) : suspend (FlowCollector<Result<HomeScreensContainer>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<HomeScreensContainer>>) = collector.load()

    suspend fun FlowCollector<Result<HomeScreensContainer>>.load() {
        emit(Result.Loading(null, resource))

        val container = repository.database.homeScreensDao().load(coordinates.joinToString()).first()
        // Age is truncated to whole minutes: for example, 299,999 ms gives 4 and counts as fresh,
        // while 300,000 ms gives 5 and does not. With no container the age runs from zero, which
        // is far over five minutes.
        val staleTime = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - (container?.savedTime
                        ?: 0L)) < 5L

        // Cached screens younger than five minutes and fully supported are served without a network call
        if (container != null && staleTime && !forceRefresh && container.homeTab1 !is HomeScreen.Unsupported && container.homeTab2 !is HomeScreen.Unsupported) {
            // The cache shortcut is taken only when isIdle() is false; otherwise the code falls
            // through to the network fetch.
            if (!resource.isIdle()) {
                repository.database.homeScreensDao().load(coordinates.joinToString()).collect(NetworkBoundCollector(this, resource))
                return
            }
        }

        // This second Loading carries the cached container, which may be null.
        emit(Result.Loading(container, resource))

        // An unauthorized call is turned into a response with the UNAUTHORIZED status
        val response = try {
            // The request uses fallbackCoordinates, while the save and reload use the coordinates
            // key.
            repository.pagingBoundary.getHomeScreens(fallbackCoordinates)
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                repository.database.homeScreensDao().deleteAndSave(response.data as HomeScreensContainer)
                repository.database.homeScreensDao().load(coordinates.joinToString()).collect(HomeScreensBoundCollector(this, response, resource))
            }
            // Both error kinds share one collector, and the cached rows keep flowing after a
            // failure.
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> repository.database.homeScreensDao().load(coordinates.joinToString()).collect(HomeScreensThirdCollector(this, response, resource))
            ResultStatus.OFFLINE -> repository.database.homeScreensDao().load(coordinates.joinToString()).collect(HomeScreensSecondCollector(this, response, resource))
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(debugUrl = response.debugUrl, retry = resource))
        }
    }
}
