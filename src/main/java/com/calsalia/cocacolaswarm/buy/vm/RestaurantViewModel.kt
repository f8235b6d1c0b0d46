package com.calsalia.cocacolaswarm.buy.vm

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.browse.flow.LocationRepository
import app.browse.observers.CartState
import app.net.Result
import app.observers.FormState
import bundles.bundleWith
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem
import com.calsalia.resto.db.RestaurantProduct
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.RestaurantId
import com.calsalia.wabi.shareddb.Coordinates
import livedata.combineLatest
import restaurant.repo.OrderSimulator
import results.unwrap

internal class RestaurantViewModel(
    private val analyticsHelper: AnalyticsTracker,
    private val repository: OrderSimulator,
    locationRepository: LocationRepository,
    private val delegate: CartState,
) : ViewModel(), CartState by delegate {

    private val loadSources = FormState<Result<List<RestaurantProduct>>>()
    private val productSources = FormState<Result<List<RestaurantProduct>>>()

    private val location = locationRepository.selectedAddress.asLiveData()
    val restaurantId = MutableLiveData<String>()
    /**
     * Scrolling is requested before selection changes, so a tap can mark the tab without moving
     * the list when scrollToCategory is false.
     */
    fun selectCategory(categoryName: String, scrollToCategory: Boolean, trackCategory: Boolean) {
        if (scrollToCategory) {
            scrollCategory.value = categoryName
        }
        selectedCategory.value = categoryName
        if (trackCategory) {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    screenName = "ViewTab",
                    screenParams = bundleWith("category_name", categoryName),
                    tabName = "ViewTab",
                    tabParams = bundleWith("category_name", categoryName),
                    name = "ViewTab",
                    params = bundleWith("category_name", categoryName),
                    clickName = "ClickRestaurantCategory",
                    clickParams = bundleWith("category_name", categoryName),
                )
            )
        }
    }

    /**
     * Emits only once both a restaurant id and the selected address are known; a null location
     * switches to an empty LiveData, so no products load until coordinates exist.
     */
    val productsByRestaurant =
        restaurantId.combineLatest(location, SelectedLocationMapper).switchMap { (id, coordinates) ->
            coordinates?.let { repository.productsForRestaurant(id, it) }
                ?: MutableLiveData()
        }.also {
            loadSources.attach(it)
        }

    val restaurantProducts = restaurantId.switchMap {
        repository.productsOf(RestaurantId(it)).also(productSources::attach)
    }
    val productItems = restaurantProducts.asProductItems()

    val categoryCounts: LiveData<Map<String, Int>> =
        Transformations.map(restaurantProducts, CategoryCountGrouper())
    val selectedCategory = MutableLiveData<String>()
    val categoryItems: LiveData<List<RestaurantHeaderItem>> =
        categoryCounts.asCategoryItems()
    val categoryHeaderItems: LiveData<List<RestaurantHeaderItem>> =
        Transformations.map(categoryItems, HeaderPrepender())
    /**
     * Indexes into categoryItems, not categoryHeaderItems, so the index excludes the prepended
     * RestaurantTitle.
     */
    val selectedCategoryIndex: LiveData<Int> =
        selectedCategory.combineLatest(categoryItems, CategoryIndexFinder)

    /**
     * Recomputes from either the products or the cart changing, reading the other side's current
     * value, so quantities stay in step with whichever arrives last.
     */
    private fun LiveData<Result<List<RestaurantProduct>>>.asProductItems(): LiveData<List<RestaurantProductListItem>> =
        MediatorLiveData<List<RestaurantProductListItem>>().apply {
            addSource(this@asProductItems) { value ->
                this.value = mergeItems(value, cartItems.value)
            }
            addSource(cartItems) { value ->
                this.value = mergeItems(this@asProductItems.value, value)
            }
        }

    /**
     * Groups the products under a title per category, with their quantities in the cart
     */
    private fun mergeItems(
        products: Result<List<RestaurantProduct>>?,
        cartItems: Map<Int, RestaurantCartItem>?,
    ): List<RestaurantProductListItem> =
        products.unwrap().orEmpty().groupBy { it.categoryName }.flatMap { (categoryName, categoryProducts) ->
            listOf<RestaurantProductListItem>(RestaurantProductListItem.Title(categoryName)) +
                categoryProducts.map { product ->
                    RestaurantProductListItem.Product(
                        product = product,
                        quantity = cartItems?.get(product.id)?.quantity ?: 0,
                    )
                }
        }

    /**
     * Rebuilt on both count and selection changes, so the selected flag follows the latest tab
     * tap.
     */
    private fun LiveData<Map<String, Int>>.asCategoryItems(): LiveData<List<RestaurantHeaderItem>> =
        MediatorLiveData<List<RestaurantHeaderItem>>().apply {
            addSource(this@asCategoryItems) {
                value = mergeCategories(it, selectedCategory.value)
            }
            addSource(selectedCategory) {
                value = mergeCategories(this@asCategoryItems.value, it)
            }
        }

    /**
     * One category item per category name, marking the selected one
     */
    private fun mergeCategories(
        counts: Map<String, Int>?,
        selected: String?,
    ): List<RestaurantHeaderItem> =
        counts.orEmpty().map { (name, count) ->
            RestaurantHeaderItem.RestaurantCategoryItem(
                name = name,
                count = count,
                selected = name == selected,
            )
        }

    val scrollCategory = MutableLiveData<String>()
    /**
     * Finds the Title row for the category in the flattened product list; yields -1 when no title
     * matches.
     */
    val scrollIndex = scrollCategory.combineLatest(productItems, LastTitleIndexFinder)

    /**
     * True while either load source reports true; each branch reads the other's current value so
     * one finishing does not clear the other's flag.
     */
    val stateFlags = MediatorLiveData<Boolean>().apply {
        addSource(loadSources.liveData) {
            value = it == true || productSources.liveData.value == true
        }
        addSource(productSources.liveData) {
            value = it == true || loadSources.liveData.value == true
        }
    }

    private object SelectedLocationMapper :
        (String, SelectedAddress?) -> Pair<String, Coordinates?> {
        override fun invoke(id: String, address: SelectedAddress?): Pair<String, Coordinates?> {
            val selected = address?.location
            return id to selected
        }
    }

    private object LastTitleIndexFinder :
        (String, List<RestaurantProductListItem>) -> Int {
        override fun invoke(p1: String, p2: List<RestaurantProductListItem>): Int {
            return p2.indexOfLast { item ->
                item is RestaurantProductListItem.Title && item.title == p1
            }
        }
    }

    private object CategoryIndexFinder :
        (String, List<RestaurantHeaderItem>) -> Int {
        override fun invoke(p1: String, p2: List<RestaurantHeaderItem>): Int {
            return p2.indexOfFirst {
                // Casts every item; categoryItems only ever holds RestaurantCategoryItem, so the
                // cast holds here.
                it as RestaurantHeaderItem.RestaurantCategoryItem
                it.name == p1
            }
        }
    }

    /**
     * Mapper from category_name to product count
     */
    private class CategoryCountGrouper :
        Function<Result<List<RestaurantProduct>>, Map<String, Int>> {
        override fun apply(input: Result<List<RestaurantProduct>>?): Map<String, Int> {
            // Counts per category, e.g. products in Drinks, Drinks, Food give {Drinks=2, Food=1};
            // an error or null result gives an empty map.
            return input.unwrap().orEmpty().groupingBy { it.categoryName }.eachCount()
        }
    }

    /**
     * Prepend the list with the restaurant title item
     */
    private class HeaderPrepender : Function<List<RestaurantHeaderItem>, List<RestaurantHeaderItem>> {
        override fun apply(input: List<RestaurantHeaderItem>): List<RestaurantHeaderItem> {
            // The title always sits at index 0, shifting each category by one.
            return listOf<RestaurantHeaderItem>(RestaurantHeaderItem.RestaurantTitle) + input
        }
    }
}
