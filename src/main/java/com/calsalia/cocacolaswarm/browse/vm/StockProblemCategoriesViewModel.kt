/*
 * Drives a category screen from a category query and the current location. Setting categoryQuery
 * feeds two paths. First, combined with the location into a pair, it switches to the paged packs
 * and the featured products from the catalog repository. Second, on its own, it switches to the
 * brands loaded from the database, which are wrapped as brand items and exposed as balances. Stock
 * problem checks are forwarded to the injected delegate.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.lifecycle.switchMap
import app.balance.BalanceSource
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import livedata.combine
import app.browse.observers.BrandItem
import app.browse.observers.PackCart
import app.stock.StockProblemChecker

internal class StockProblemCategoriesViewModel(
    private val repository: CatalogRepository,
    locationRepository: LocationRepository,
    val stockProblemSource: PackCart,
    private val delegate: StockProblemChecker,
) : ViewModel(), StockProblemChecker by delegate, BalanceSource {

    val pagingEnabled = true

    val categoryQuery = MutableLiveData<String>()

    // Pairs the category query with the coordinates of the selected address.
    private val pagingData = combine(
        categoryQuery,
        locationRepository.getLocationFlow().asLiveData(),
        AddressQueryPairer,
    )

    /**
     * While the coordinates are null, this switches to an empty live data that holds no value.
     * Nothing is emitted until a location arrives.
     */
    private val brandPagingData =
        pagingData.switchMap { (category, coordinates) ->
            coordinates?.let { location ->
                repository.getPagedPacksByCategory(category, location, true)
            } ?: MutableLiveData()
        }.cachedIn(viewModelScope)

    @Suppress("unused")
    val categoryPaging = brandPagingData.map(PagedDataMapper()::apply)

    /**
     * Follows the same null-location rule as the paged packs, and distinctUntilChanged drops
     * consecutive equal results.
     */
    val featuredProducts = pagingData.switchMap { (category, coordinates) ->
        coordinates?.let { location ->
            repository.getCategory(category, location, true)
        } ?: MutableLiveData()
    }.distinctUntilChanged()

    /**
     * Depends only on the query, not on the location.
     */
    val brandsByCategory =
        categoryQuery.switchMap { repository.database.brandDao().loadBrandByCategory(it) }
    val brandItems = brandsByCategory.map(BrandItemsMapper()::apply)
    override fun getBalances(): LiveData<List<BrandItem>> = brandItems
    /**
     * Always true, because pagingEnabled is a constant.
     */
    override fun hasBalances(): Boolean = pagingEnabled

}
