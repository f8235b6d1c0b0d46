/*
 * Exposes the store overview fetch as a cold flow: each collection creates a new
 * StoresOverviewFetch that emits into the flow's collector.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import app.net.RetryTrigger
import app.net.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Store overviews, fetched off the main thread.
 */
class StoresOverviewSupplier(
    private val resultFactory: RetryTrigger,
    private val repository: CatalogRepository,
    private val coordinates: Coordinates
) {

    /**
     * flowOn moves the fetch, including the network call, onto the IO dispatcher while the
     * collector keeps its own context.
     */
    operator fun invoke(): Flow<Result<ElementsContainer<StoreOverview>>> =
            flow<Result<ElementsContainer<StoreOverview>>> {
                StoresOverviewFetch(
                    resultFactory, repository,
                    coordinates).invoke(this)
            }.flowOn(Dispatchers.IO)

}
