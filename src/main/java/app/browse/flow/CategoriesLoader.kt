/*
 * CategoriesLoader is a suspend function over a FlowCollector, so a flow builder can use it as the
 * body that emits every result. After the two Loading emissions and the fetch, every branch except
 * UNAUTHORIZED collects the DAO's LiveData as a flow. That flow keeps emitting on each change, so
 * the collection does not end while the list is observed. The response status decides which
 * wrapper tags the items.
 */
package app.browse.flow

import androidx.lifecycle.asFlow
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Loads the category list for one location: Loading, Loading with the stored categories, then the
 * network answer; the fetched categories are stored and the stored list keeps being emitted,
 * tagged with the response status.
 */
internal class CategoriesLoader(
    private val resource: RetryTrigger,
    private val repository: CatalogRepository,
    private val coordinates: Coordinates
) : suspend (FlowCollector<Result<List<Category>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<List<Category>>>) {
        collector.emit(Result.Loading(null, resource))

        val categoryDao = repository.database.categoryDao()
        // asFlow().first() takes the stored list once, before the network call, so this Loading
        // shows whatever is already cached.
        collector.emit(Result.Loading(categoryDao.loadAll().asFlow().first(), resource))

        val response = try {
            repository.pagingBoundary.getCategories(coordinates)
        } catch (e: UnauthorizedException) {
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // A null body on SUCCESS skips the save, but the stored list is still emitted.
                response.data?.let { categoryDao.saveAll(it.elements) }
                categoryDao.loadAll().asFlow().collect(CategoriesCollector(collector, response, resource))
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING ->
                categoryDao.loadAll().asFlow().collect(CategoriesItemsEmitter(collector, response, resource))
            ResultStatus.OFFLINE ->
                categoryDao.loadAll().asFlow().collect(CategoriesHomeItemsEmitter(collector, response, resource))
            // This branch emits once and returns, and it is the only branch that ends without
            // observing the database.
            ResultStatus.UNAUTHORIZED -> collector.emit(Result.Unauthorized(response.debugUrl, resource))
        }
    }
}
