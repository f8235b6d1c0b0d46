/*
 * Turns a category id plus the selected location into screen data. categoryIdLiveData and the
 * location flow are combined into query, which drives both the category result and the paged
 * packs, while brands are read from the local database by id alone. The MediatorLiveData chain
 * onto one another: pricing feeds categoryBrands and featuredSummary, and those two plus the
 * category result feed screenItems, whose rows come from buildCategoryItems. Mediators only emit
 * while observed, and posting to categoryIdLiveData is what starts every chain; three interfaces
 * are implemented by delegating to the constructor arguments.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import app.browse.observers.BrandItem
import app.browse.observers.CartButtonSource
import app.browse.observers.CategoriesEmptyObserver
import app.browse.observers.CategoriesFilterObserver
import app.browse.observers.CategoriesLoadingObserver
import app.browse.observers.CategoriesMoneyObserver
import app.browse.observers.CategoriesReadyObserver
import app.browse.observers.CategoriesResultObserver
import app.browse.observers.CategoriesSelectionObserver
import app.browse.observers.FlashProvider
import app.browse.observers.MinPurchaseInfoSource
import app.browse.observers.PackCart
import app.browse.observers.PackItem
import app.browse.observers.PackListSource
import app.browse.observers.PriceSource
import app.browse.observers.RestaurantIdSource
import app.net.Result
import app.ui.ObserverDispatcher
import com.calsalia.cocacolaswarm.browse.vo.CategoryAdapterItem
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.CategoryPackPaged
import com.calsalia.cocacolaswarm.db.DeliveryCosts
import com.calsalia.cocacolaswarm.db.Pack
import livedata.LiveDataCombiner
import results.dataOrNull
import results.errorMessage

/**
 * One category: its header rows (brands, featured packs, delivery costs) and its paged packs.
 * Written from its callers (CategoryActivity, the Categories*Observer classes that are its
 * MediatorLiveData bodies, ObserverDispatcher case 3, PagedPackCollector, UnlistedProductFilter);
 * built by AppViewModelComponent with the same sources as BrandsViewModel.
 */
class CategoriesViewModel(
    val repository: CatalogRepository,
    locationRepository: LocationRepository,
    val cart: CartButtonSource,
    val catalog: PackListSource,
    val productDelegate: PackCart,
    val priceState: PriceSource,
    val minPurchase: MinPurchaseInfoSource,
    val addressLabel: RestaurantIdSource,
    val wabiFlash: FlashProvider
) : ViewModel(),
    PackListSource by catalog,
    MinPurchaseInfoSource by minPurchase,
    FlashProvider by wabiFlash {

    /**
     * Wraps the priced pack list so featuredSummary always holds one object, even for an empty
     * list.
     */
    class FeaturedProducts(val products: List<PackItem>)

    /**
     * A getter, so every read asks catalog.getRepository() again instead of keeping the first
     * result.
     */
    val packSource get() = catalog.getRepository()

    val categoryIdLiveData = MutableLiveData<String>()

    /**
     * Emits a pair whenever either source changes; the pair's location is null when the flow emits
     * no address.
     */
    private val query = LiveDataCombiner.combine(
        categoryIdLiveData,
        locationRepository.getLocationFlow().asLiveData()
    ) { id, address -> Pair(id, address?.location) }

    /**
     * switchMap drops the previous category request when id or location changes; with no location
     * it switches to an empty MutableLiveData that never emits.
     */
    @JvmField val brandsByLocation: LiveData<Result<Category>> = query.switchMap { (id, location) ->
        location?.let { repository.getCategory(id, it, false) } ?: MutableLiveData()
    }

    val notFound = MediatorLiveData<Unit>().apply {
        addSource(brandsByLocation) {
            // Only errors whose message starts with NOT_FOUND post Unit; successes and other
            // errors leave the value untouched.
            if (it.errorMessage()?.startsWith("NOT_FOUND") == true) value = Unit
        }
    }

    /**
     * Reloads brands from the local database on every id change, independent of location.
     */
    @JvmField val brandsByCategory: LiveData<List<Brand>> =
        categoryIdLiveData.switchMap { repository.database.brandDao().loadBrandByCategory(it) }

    // The category's featured packs: no repository call in any file loads them (data-layer gap).
    @JvmField val packsByCategory = MutableLiveData<List<Pack>>()

    /**
     * cachedIn(viewModelScope) keeps loaded pages for new collectors until the view model is
     * cleared; without a location the same never-emitting fallback applies.
     */
    @JvmField val storeAvailability: LiveData<PagingData<CategoryPackPaged>> = query.switchMap { (id, location) ->
        location?.let { repository.getPagedPacksByCategory(id, it, false) } ?: MutableLiveData()
    }.cachedIn(viewModelScope)

    @JvmField val pricing = MediatorLiveData<HashSet<String>?>().apply {
        addSource(packSource.cartItemsNext, CategoriesEmptyObserver(this, this@CategoriesViewModel, 0))
        addSource(packSource.storeIds, CategoriesFilterObserver(this, this@CategoriesViewModel, 0))
    }

    @JvmField val categoryBrands = MediatorLiveData<List<BrandItem>?>().apply {
        addSource(brandsByCategory, CategoriesLoadingObserver(this, this@CategoriesViewModel))
        addSource(pricing, CategoriesReadyObserver(this, this@CategoriesViewModel))
    }

    @JvmField val featuredSummary = MediatorLiveData<FeaturedProducts>().apply {
        addSource(packsByCategory, CategoriesEmptyObserver(this, this@CategoriesViewModel, 1))
        addSource(pricing, CategoriesSelectionObserver(this, this@CategoriesViewModel, 1))
        addSource(packSource.hasWeightLimit, ObserverDispatcher(this, this@CategoriesViewModel, 3))
    }

    val screenItems = MediatorLiveData<List<CategoryAdapterItem>>().apply {
        addSource(categoryBrands, CategoriesFilterObserver(this, this@CategoriesViewModel, 1))
        addSource(featuredSummary, CategoriesSelectionObserver(this, this@CategoriesViewModel, 0))
        addSource(brandsByLocation, CategoriesResultObserver(this, this@CategoriesViewModel))
    }

    val pagedContent = MediatorLiveData<PagingData<PackItem>>().apply {
        addSource(storeAvailability, CategoriesMoneyObserver(this, this@CategoriesViewModel))
        addSource(packSource.hasWeightLimit, CategoriesResultObserver(this@CategoriesViewModel, this))
    }

    private val loading = MediatorLiveData<Boolean>().apply {
        addSource(featuredSummary, CategoriesLoadingObserver(this@CategoriesViewModel, this))
        addSource(brandsByCategory, CategoriesMoneyObserver(this@CategoriesViewModel, this))
        addSource(storeAvailability, CategoriesReadyObserver(this@CategoriesViewModel, this))
    }

    fun screenStateLiveData(): LiveData<Boolean> = loading

    /**
     * Counts the entries of pricing, giving 0 while it is null; a set of three ids yields 3.
     */
    fun screenItemsLiveData(): LiveData<Int> = pricing.map { it?.size ?: 0 }

    /** A pack counts as available in the user's stores unless the weight limit is reached. */
    fun buildPackItems(enabled: Boolean, packs: List<Pack>?, stores: HashSet<String>?): FeaturedProducts =
        FeaturedProducts(packs.orEmpty().map {
            // Each pack's cart count is read when this list is built, so counts change only when a
            // source triggers a rebuild.
            PackItem(it, it.isAvailableInStores(stores, enabled), getRepository().getItemCount(it.id))
        })

    fun buildBrandItems(brands: List<Brand>?, enabled: Boolean, stores: Set<String>?): List<BrandItem>? =
        brands?.map { BrandItem(it, it.isAvailableInStores(stores, enabled)) }

    /** Brands first, then the featured packs, then the category's delivery costs. */
    fun buildCategoryItems(
        brands: List<BrandItem>?,
        featured: FeaturedProducts?,
        category: Result<Category>?
    ): List<CategoryAdapterItem> = buildList {
        // isNullOrEmpty leaves out the brands row both for null and for an empty list.
        if (!brands.isNullOrEmpty()) add(CategoryAdapterItem.BrandsItem(brands))
        if (featured != null && featured.products.isNotEmpty()) add(CategoryAdapterItem.FeaturedProductsItem(featured.products))
        // The delivery-costs row is added only when dataOrNull yields a category; for example
        // brands [a], no featured packs and a category give [BrandsItem, DeliveryCostsItem].
        category?.dataOrNull()?.let {
            add(CategoryAdapterItem.DeliveryCostsItem(DeliveryCosts(it.minimumPurchasePrice, it.shippingCost), false))
        }
    }
}
