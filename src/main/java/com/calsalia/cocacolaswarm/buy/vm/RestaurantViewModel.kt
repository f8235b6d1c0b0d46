/*
 * Builds the live state of a restaurant menu screen from a restaurant id set by the screen and the
 * saved location. With the location's coordinates, the id loads the restaurant. On its own, the id
 * loads the products. Those products become a titled product list merged with cart quantities, and
 * a per-category count list that marks the selected category. selectCategory sets both the
 * selected tab and the scroll target, whose indexes are looked up in those lists, and stateFlags
 * reports loading while either FormState is loading.
 */
package com.calsalia.cocacolaswarm.buy.vm

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.browse.flow.LocationRepository
import app.browse.observers.CartState
import app.net.Result
import app.observers.FormState
import androidx.core.os.bundleOf
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem
import com.calsalia.resto.db.RestaurantProduct
import com.calsalia.resto.vo.RestaurantCartItem
import com.calsalia.resto.vo.RestaurantId
import com.calsalia.wabi.shareddb.Coordinates
import androidx.lifecycle.map
import livedata.combineWith
import restaurant.repo.OrderSimulator
import results.unwrap

/**
 * Every CartState member is forwarded to delegate, since none is overridden here.
 */
class RestaurantViewModel(
    private val analyticsHelper: AnalyticsTracker,
    private val repository: OrderSimulator,
    locationRepository: LocationRepository,
    private val delegate: CartState,
) : ViewModel(), CartState by delegate {

    /**
     * Tracks loading of the restaurant LiveData from productsByRestaurant, while productSources
     * tracks each product list.
     */
    @JvmField val loadSources = FormState()
    @JvmField val productSources = FormState()

    private val location = locationRepository.getLocationFlow().asLiveData()
    val restaurantId = MutableLiveData<String>()
    /**
     * With both flags false, only selectedCategory changes, so nothing scrolls and no event is
     * logged.
     */
    fun selectCategory(categoryName: String, scrollToCategory: Boolean, trackCategory: Boolean) {
        if (scrollToCategory) {
            scrollCategory.value = categoryName
        }
        selectedCategory.value = categoryName
        if (trackCategory) {
            // Logs one event carrying the category name, named ClickRestaurantCategory for
            // Amplitude and ViewTab for the other backends.
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    firebaseName = "ViewTab",
                    firebaseParams = bundleOf("category_name" to categoryName),
                    facebookName = "ViewTab",
                    facebookParams = bundleOf("category_name" to categoryName),
                    appboyName = "ViewTab",
                    appboyParams = bundleOf("category_name" to categoryName),
                    amplitudeName = "ClickRestaurantCategory",
                    ampliitudeParam = bundleOf("category_name" to categoryName),
                )
            )
        }
    }

    /**
     * Reloads whenever the id or the location changes. Until the address has coordinates, the
     * empty MutableLiveData never emits, so nothing loads.
     */
    val productsByRestaurant =
        restaurantId.combineWith(location, SelectedLocationMapper).switchMap { (id, coordinates) ->
            coordinates?.let { repository.getRestaurant(id, it) }
                ?: MutableLiveData()
        }.also {
            // The switchMap result is registered once, so loadSources follows whichever inner
            // source is current.
            loadSources.observeSource(it)
        }

    val restaurantProducts = restaurantId.switchMap {
        // Products depend only on the id, not on the location.
        repository.getProducts(it).also { productSources.observeSource(it) }
    }
    /**
     * For products A and B in Drinks and C in Sides, the list is Title(Drinks), A, B,
     * Title(Sides), C, each product with its cart quantity.
     */
    val productItems = restaurantProducts.asProductItems()

    val categoryCounts: LiveData<Map<String, Int>> =
        restaurantProducts.map(CategoryCountGrouper()::apply)
    val selectedCategory = MutableLiveData<String>()
    val categoryItems: LiveData<List<RestaurantHeaderItem>> =
        categoryCounts.asCategoryItems()
    /**
     * A category at index i in categoryItems sits at i+1 here, because RestaurantTitle comes
     * first.
     */
    val categoryHeaderItems: LiveData<List<RestaurantHeaderItem>> =
        categoryItems.map(HeaderPrepender()::apply)
    /**
     * Index into categoryItems, without the title, or -1 when the name is not among them.
     */
    val selectedCategoryIndex: LiveData<Int> =
        selectedCategory.combineWith(categoryItems, CategoryIndexFinder)

    /**
     * Recomputes when either the products or the cart items change, reading the other's latest
     * value, so cart edits update quantities without reloading products.
     */
    private fun LiveData<Result<List<RestaurantProduct>>>.asProductItems(): LiveData<List<RestaurantProductListItem>> =
        MediatorLiveData<List<RestaurantProductListItem>>().apply {
            addSource(this@asProductItems) { value ->
                this.value = mergeItems(value, getCartItems().value)
            }
            addSource(getCartItems()) { value ->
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
        products?.unwrap().orEmpty().groupBy { it.categoryName }.flatMap { (categoryName, categoryProducts) ->
            listOf<RestaurantProductListItem>(RestaurantProductListItem.Title(categoryName)) +
                categoryProducts.map { product ->
                    RestaurantProductListItem.Product(
                        product = product,
                        quantity = quantityOf(product.id),
                    )
                }
        }

    /**
     * Rebuilt when the counts or selectedCategory change, so moving the selection needs no reload.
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
                productQuantity = count,
                selected = name == selected,
            )
        }

    val scrollCategory = MutableLiveData<String>()
    /**
     * Position of the category's title row in productItems, or -1. With the Drinks/Sides list
     * above, Sides gives 3.
     */
    val scrollIndex = scrollCategory.combineWith(productItems, LastTitleIndexFinder)

    /**
     * True while either source is loading. For example, the restaurant done (false) while products
     * are still true gives true.
     */
    val stateFlags = MediatorLiveData<Boolean>().apply {
        addSource(loadSources.loadingState) {
            value = it == true || productSources.loadingState.value == true
        }
        addSource(productSources.loadingState) {
            value = it == true || loadSources.loadingState.value == true
        }
    }

    private object SelectedLocationMapper :
        (String, SelectedAddress?) -> Pair<String, Coordinates?> {
        override fun invoke(id: String, address: SelectedAddress?): Pair<String, Coordinates?> {
            // A null address gives null coordinates, which keeps productsByRestaurant from
            // loading.
            val selected = address?.location
            return id to selected
        }
    }

    private object LastTitleIndexFinder :
        (String, List<RestaurantProductListItem>) -> Int {
        override fun invoke(p1: String, p2: List<RestaurantProductListItem>): Int {
            // mergeItems emits one Title per category, so the last match is also the only one.
            return p2.indexOfLast { item ->
                item is RestaurantProductListItem.Title && item.title == p1
            }
        }
    }

    private object CategoryIndexFinder :
        (String, List<RestaurantHeaderItem>) -> Int {
        override fun invoke(p1: String, p2: List<RestaurantHeaderItem>): Int {
            return p2.indexOfFirst {
                // The cast holds because categoryItems contains only RestaurantCategoryItem values
                // built by mergeCategories.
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
            // A null input gives an empty map. Two Drinks and one Sides give {Drinks=2, Sides=1}.
            return input?.unwrap().orEmpty().groupingBy { it.categoryName }.eachCount()
        }
    }

    /**
     * Prepend the list with the restaurant title item
     */
    private class HeaderPrepender : Function<List<RestaurantHeaderItem>, List<RestaurantHeaderItem>> {
        override fun apply(input: List<RestaurantHeaderItem>): List<RestaurantHeaderItem> {
            return listOf<RestaurantHeaderItem>(RestaurantHeaderItem.RestaurantTitle) + input
        }
    }
}
