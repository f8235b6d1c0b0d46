/*
 * Backs a Paging source of DeliveryPaged rows. For refresh and append, each load picks a page
 * number and fetches that page of DeliveryMini through DeliveryDataSource on the IO dispatcher. It
 * then saves the page with DeliveryDao.saveAll, tagged with its number, and reports whether the
 * list has ended. Prepend never fetches.
 */
package app.delivery.sync

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.calsalia.cocacolaswarm.db.DeliveryMini
import com.calsalia.cocacolaswarm.db.DeliveryPaged
import com.calsalia.cocacolaswarm.db.dao.DeliveryDao
import com.calsalia.wabi.shareddb.ElementsContainer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class DeliveryMiniRemoteMediator(
    val userId: String?,
    val dao: DeliveryDao,
    val dataSource: DeliveryDataSource
) : RemoteMediator<Int, DeliveryPaged>() {

    /**
     * Loads the data when initialized, and when scrolled to the end of the current list
     */
    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, DeliveryPaged>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 0
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // The next page is one past the page stored on the last loaded row, or 0 when no rows
            // are loaded.
            LoadType.APPEND -> state.lastItemOrNull()?.page?.plus(1) ?: 0
        }

        return withContext(Dispatchers.IO) {
            val response: ElementsContainer<DeliveryMini>? = try {
                // userId must be set; a null id throws inside the try, and the Exception catch
                // turns that into MediatorResult.Error.
                dataSource.findDeliveriesPaged(userId!!, page).data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@withContext MediatorResult.Error(e)
            }
            response?.let {
                dao.saveAll(it.elements, page)
                if(it.total == 0){
                    MediatorResult.Error(Exception("0 elements"))
                }
                else{
                    // The end is reached once total <= page * pageSize. With total 25 and pageSize
                    // 10, pages 0, 1 and 2 give false, and page 3 gives 25 <= 30, true.
                    MediatorResult.Success(it.total <= page * state.config.pageSize)
                }
            } ?: MediatorResult.Error(Exception("DeliveryMini response null"))
        }
    }
}
