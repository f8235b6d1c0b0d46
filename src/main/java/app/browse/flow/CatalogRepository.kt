/*
 * Serves catalog data to the UI as LiveData. Every getter except the paged one creates its own
 * RetryTrigger and calls retryableFlow on it. Inside, it builds a loader object that also receives
 * the trigger, then moves the work to the IO dispatcher and converts it with asLiveData, so each
 * call gets an independent stream. Paged packs go through a Pager whose remote mediator writes
 * into the pack table. The nested Runnable tasks write responses through the DAOs, and the three
 * merger observers fold separate sources into one HomeInfo.
 */
package app.browse.flow

import analytics.events.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.delivery.sync.CategoryPacksRemoteMediator
import app.net.Result
import app.net.RetryTrigger
import app.restriction.CustomerLiveData
import app.restriction.SpecialDiscountLiveData
import com.calsalia.cocacolaswarm.browse.vo.HomeInfo
import com.calsalia.cocacolaswarm.browse.vo.HomeResponse
import com.calsalia.cocacolaswarm.buy.vo.CategoryWithBrands
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.BrandWithCategory
import com.calsalia.cocacolaswarm.db.BrandWithPacks
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.CategoryPackPaged
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.cocacolaswarm.db.Total
import com.calsalia.cocacolaswarm.db.WabiFlash
import com.calsalia.cocacolaswarm.db.dao.BrandDao
import com.calsalia.cocacolaswarm.db.dao.CategoryDao
import com.calsalia.cocacolaswarm.db.dao.PackDao
import com.calsalia.cocacolaswarm.db.dao.TotalDao
import com.calsalia.cocacolaswarm.db.dao.asUpdateableCategory
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.joinToString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loaders are constructed with the repository itself as an argument, so they can reach database,
 * pagingBoundary and the other constructor values through it.
 */
class CatalogRepository(
    val database: SwarmDb,
    val remoteService: CustomerLiveData,
    val localService: SpecialDiscountLiveData,
    val pagingBoundary: ApiService,
    val syncStateStore: AnalyticsTracker
) {

    /**
     * A new RetryTrigger is made per call, so no two returned LiveData share one; the same
     * instance is both the receiver of retryableFlow and a loader argument.
     */
    fun getWabiFlash(
        coordinates: Coordinates,
        forceRefresh: Boolean
    ): LiveData<Result<WabiFlash>> = RetryTrigger().let {
        it.retryableFlow {
            flow(WabiFlashLoader(it, this, coordinates, forceRefresh, coordinates, coordinates))
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    fun getHomeScreens(
        coordinates: Coordinates,
        userInitiated: Boolean
    ): LiveData<Result<HomeScreensContainer>> = RetryTrigger().let {
        it.retryableFlow {
            flow(HomeScreensLoader(it, this, coordinates, userInitiated, coordinates))
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    /**
     * With pageSize 150 and prefetchDistance 75, another load is requested once the list is within
     * 75 items of the loaded end, about item 75 of the first 150-item page. Setting
     * initialLoadSize to 150 makes the first load one page instead of Paging's default of three.
     * The source factory is a lambda because Pager needs a fresh PagingSource after each
     * invalidation.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getPagedPacksByCategory(
        categoryId: String,
        coordinates: Coordinates,
        force: Boolean
    ): LiveData<PagingData<CategoryPackPaged>> {
        // Pages are read only from the pack table; CategoryPacksRemoteMediator fills that table
        // from pagingBoundary, so the network reaches the UI only through the database.
        return Pager(
            config = PagingConfig(
                pageSize = 150, prefetchDistance = 75,
                initialLoadSize = 150
            ),
            remoteMediator = CategoryPacksRemoteMediator(
                categoryId,
                coordinates,
                pagingBoundary,
                database.packDao(),
                force
            ),
            pagingSourceFactory = { database.packDao().loadPagedPackFromCategory(categoryId) }
        ).flow.asLiveData()
    }

    fun getBrand(id: String, coordinates: Coordinates): LiveData<Result<Brand>> = RetryTrigger().let {
        it.retryableFlow {
            flow(LoadBrandSuspendLambda(it, this, id, id, coordinates, id))
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    fun getPacksByBrand(id: String, coordinates: Coordinates, force: Boolean): LiveData<Result<List<Pack>>> =
        RetryTrigger().let {
            it.retryableFlow {
                flow(BrandPacksLoader(it, this, id, id, coordinates, force, id))
            }.flowOn(Dispatchers.IO).asLiveData()
        }

    fun getCategories(coordinates: Coordinates): LiveData<Result<List<Category>>> = RetryTrigger().let {
        it.retryableFlow {
            flow(CategoriesLoader(it, this, coordinates))
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    fun getCategory(categoryId: String, coordinates: Coordinates, force: Boolean): LiveData<Result<Category>> =
        RetryTrigger().let {
            it.retryableFlow {
                flow(LoadCategoryLambda(it, this, categoryId, categoryId, coordinates, force, categoryId))
            }.flowOn(Dispatchers.IO).asLiveData()
        }

    fun getHomeInfo(coordinates: Coordinates): LiveData<Result<HomeInfo>> = RetryTrigger().let {
        it.retryableFlow {
            flow(HomeItemsLoader(it, this, coordinates, coordinates, coordinates))
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    // The dispatcher is applied inside each retried flow here, not around the retrying flow.
    fun getPackElements(query: String?, location: Coordinates): LiveData<Result<ElementsContainer<Pack>>> =
        RetryTrigger().let {
            it.retryableFlow {
                flow(PacksSearchResource(it, this, query, location)).flowOn(Dispatchers.IO)
            }.asLiveData()
        }

    /**
     * Replaces the home data from one HomeResponse in a fixed order: the Total row first, then
     * categories, then brands.
     */
    class SaveHomeResponseTask(
        private val totalDao: TotalDao,
        private val coordinates: Coordinates,
        private val response: HomeResponse,
        private val categoryDao: CategoryDao,
        private val brandDao: BrandDao
    ) : Runnable {
        override fun run() {
            // The coordinates are flattened with joinToString into the Total's first field,
            // alongside the response's counts, price list and stores overview.
            totalDao.save(
                Total(
                    coordinates.joinToString(),
                    response.totalBrands, response.totalCategories, response.priceList,
                    response.storesOverview
                )
            )
            // Deleting before saving keeps rows that have disappeared from the response from
            // lingering. HomeItemsLoader runs this task inside one transaction, so readers never
            // see the tables empty.
            categoryDao.deleteAll()
            categoryDao.saveAll(response.categories)
            brandDao.deleteAll()
            brandDao.saveAll(response.brands)
        }
    }

    /**
     * Each merger rebuilds the whole HomeInfo, replacing one field with the new value and copying
     * the other two from the mediator's current value.
     */
    class TotalHomeMerger(
        private val liveData: MediatorLiveData<HomeInfo>
    ) : Observer<Any?> {
        /**
         * Before any merger fires, liveData.value is null, so copied fields come out null. For
         * example, a first Total yields HomeInfo(null, null, total), and categories arriving next
         * yield HomeInfo(null, categories, total). This cast accepts a null Total.
         */
        override fun onChanged(t: Any?) {
            val total = t as Total?
            liveData.value = HomeInfo(
                liveData.value?.brands,
                liveData.value?.categories, total
            )
        }
    }

    class CategoriesHomeMerger(
        private val liveData: MediatorLiveData<HomeInfo>
    ) : Observer<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(t: Any?) {
            // Generics are erased, so only the List type is checked at runtime, not its elements;
            // unlike the nullable cast above, a null t fails here.
            val categories = t as List<Category>
            // Setting value needs the main thread, which is where MediatorLiveData delivers source
            // changes to these observers.
            liveData.value = HomeInfo(
                liveData.value?.brands, categories, liveData.value?.total
            )
        }
    }

    class BrandsHomeMerger(
        private val liveData: MediatorLiveData<HomeInfo>
    ) : Observer<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(t: Any?) {
            // Same scheme with brands replaced, while categories and total are carried over from
            // the current value.
            val brands = t as List<Brand>
            liveData.value = HomeInfo(
                brands, liveData.value?.categories, liveData.value?.total
            )
        }
    }

    /**
     * Saves a category's brands, then one link row per brand, then the category's own updated
     * fields; unlike the other save tasks, nothing is deleted first.
     */
    class SaveCategoryWithBrandsTask(
        private val repository: CatalogRepository,
        private val brands: CategoryWithBrands,
        private val categoryId: String
    ) : Runnable {
        override fun run() {
            repository.database.brandDao()
                .saveAll(brands.brands.elements)

            // Each brand yields one BrandWithCategory pairing categoryId with that brand's id, so
            // three brands give three link rows.
            val brandsWithCategories = brands.brands.elements.map { BrandWithCategory(categoryId, it.id)  }
            repository.database.brandDao()
                .saveAllBrandsWithCategory(brandsWithCategories)

            repository.database.categoryDao()
                .update(brands.asUpdateableCategory())
        }
    }

    /**
     * Replaces one brand's packs, then updates the brand row and saves its detail, all from the
     * same BrandWithPacks.
     */
    class SaveBrandWithPacksTask(
        private val packDao: PackDao,
        private val brandId: String,
        private val packs: BrandWithPacks,
        private val brandDao: BrandDao
    ) : Runnable {
        override fun run() {
            // Deleting by brandId before saving drops packs that are no longer in the response,
            // while packs of other brands stay untouched.
            packDao.deleteByBrandId(brandId)
            packDao.saveAll(packs.packs.elements)
            brandDao.update(packs.asBrandsWithoutGroups())
            brandDao.saveBrandDetail(packs.asBrandDetail())
        }
    }
}
