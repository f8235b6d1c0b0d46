/*
 * Keeps the local pack table filled with pages of packs for one category, for the Paging library.
 * load chooses a page number from the load type and fetches that page with getCategoryPacks on the
 * IO dispatcher. It saves the returned elements under the category and page, then reports whether
 * the last page has been reached. A prepend never fetches, and a missing response or a total of
 * zero ends as an error result.
 */
package app.delivery.sync

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.calsalia.cocacolaswarm.buy.vo.CategoryPacks
import com.calsalia.cocacolaswarm.db.CategoryPackPaged
import com.calsalia.cocacolaswarm.db.dao.PackDao
import com.calsalia.wabi.shareddb.Coordinates
import app.browse.flow.ApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class CategoryPacksRemoteMediator(
    val categoryId: String,
    val coordinates: Coordinates,
    val dataSource: ApiService,
    val dao: PackDao,
    val forceRefresh: Boolean
): RemoteMediator<Int, CategoryPackPaged>() {

    override suspend open fun load(loadType: LoadType, state: PagingState<Int, CategoryPackPaged>): MediatorResult {
        // APPEND continues from the page of the last loaded item: if that item came from page 2,
        // page 3 is fetched. With nothing loaded it starts at page 0, and REFRESH always restarts
        // at page 0.
        val pageOffset: Int = when (loadType) {
            LoadType.APPEND -> {
                val last = state.lastItemOrNull()
                last?.let {
                    (it.page + 1)
                } ?: 0
            }
            LoadType.REFRESH -> 0
            // nothing to do on prepend
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
        }

        // Perform paged network call and update local db.
        return withContext(Dispatchers.IO) {
            val response = try {
                this@CategoryPacksRemoteMediator.dataSource.getCategoryPacks(
                    categoryId = categoryId,
                    coordinates = coordinates,
                    page = pageOffset,
                    regenerate = forceRefresh
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops; the general Exception
                // catch below would otherwise turn it into a load error.
                throw e
            } catch (e: Exception) {
                return@withContext MediatorResult.Error(e)
            }

            (response.data as CategoryPacks?)?.let { categoryPacks ->
                categoryPacks.packs?.let { productPackList ->
                    val items = productPackList.elements

                    // The elements are written before the total is checked, so they are saved even
                    // when the result is then an error.
                    dao.saveAll(
                        categoryId = categoryId,
                        packs = items,
                        page = pageOffset
                    )
                    if (productPackList.total == 0) {
                        MediatorResult.Error(Exception("0 elements"))
                    } else {
                        // With a page size of 20 and a total of 45, page 2 gives 45 <= 40, which
                        // is false, so more is loaded; page 3 gives 45 <= 60, the end. Page 0
                        // always compares against 0.
                        MediatorResult.Success(endOfPaginationReached = productPackList.total <= (pageOffset * state.config.pageSize))
                    }


                } ?: run {
                    MediatorResult.Error(Exception("Pack response null"))
                }
            } ?: run {
                MediatorResult.Error(Exception("Pack response null"))
            }
        }
    }
}
