/*
 * Decides which home screen a location gets from one combined GraphQL response. getQueries builds
 * the five queries, with brands and categories scoped to the parser's coordinates. parserResponse
 * reads each section through Gson adapters registered per type and derives the main screen from
 * the price list and the two group checks. It then wraps that screen, with an optional restaurants
 * screen, in a container keyed by the coordinates.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.db.Availability
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import com.calsalia.cocacolaswarm.db.PriceList
import com.calsalia.cocacolaswarm.db.hasEmptyGroups
import com.calsalia.networking.ResponseDeserializer
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.joinToString
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.net.Query
import app.net.ResponseParser

/**
 * Builds the home screen for one location from a single combined response to the five queries in
 * getQueries.
 */
class HomeScreensParser(
    private val coordinates: Coordinates
) : ResponseParser<HomeScreensContainer?> {
    /**
     * The container is keyed by the coordinates joined into a string and stamped with the time it
     * is built.
     */
    private fun getHomeScreenContainer(activeScreen: HomeScreen, alternativeScreen: HomeScreen? = null) =
            HomeScreensContainer(coordinates.joinToString(), activeScreen, alternativeScreen, System.currentTimeMillis())

    /**
     * The locale only reaches the price list query; the group queries use the parser's own
     * coordinates.
     */
    fun getQueries(locale: String): List<Query> = listOf(
            Query("findBrands", GroupsContainer.fields(coordinates)),
            Query("findCategories", GroupsContainer.fields(coordinates)),
            Query("findPriceListByLocation", PriceList.fields(locale)),
            Query("findAvailableStores", "{elements {name}, total}"),
            Query("findRestaurants", HomeScreenRestaurants.COLS),
    ).filterNotNull()

    override fun parserResponse(response: String?, queries: List<Query>): HomeScreensContainer? {
        // Brands and categories share one generic type, so the second registration replaces the
        // first for that type. Brands are therefore read through a Gson of their own.
        val brandsType = object : TypeToken<ElementsContainer<GroupsContainer>>() {}.type
        val categoriesType = object : TypeToken<ElementsContainer<GroupsContainer>>() {}.type
        val storeOverviewType = object : TypeToken<ElementsContainer<StoreOverview>>() {}.type
        // Each deserializer gets the same name as its query in getQueries, so keep the two in step
        // when renaming.
        val builderGroups = ResponseDeserializer<GroupsContainer>("findBrands")
        val builderCategories = ResponseDeserializer<GroupsContainer>("findCategories")
        val builderPriceList = ResponseDeserializer<PriceList>("findPriceListByLocation")
        val builderStoreOverview = ResponseDeserializer<StoreOverview>("findAvailableStores")
        val builderRestaurants = ResponseDeserializer<HomeScreenRestaurants>("findRestaurants")

        val gson = GsonBuilder()
                .registerTypeAdapter(brandsType, builderGroups)
                .registerTypeAdapter(categoriesType, builderCategories)
                .registerTypeAdapter(PriceList::class.java, builderPriceList)
                .registerTypeAdapter(storeOverviewType, builderStoreOverview)
                .registerTypeAdapter(HomeScreenRestaurants::class.java, builderRestaurants)
                .create()

        val hasBrands = GsonBuilder().registerTypeAdapter(brandsType, builderGroups).create()
                .fromJson<ElementsContainer<GroupsContainer>>(response, brandsType).elements.hasEmptyGroups()
        val hasCategories = gson.fromJson<ElementsContainer<GroupsContainer>>(response, categoriesType).elements.hasEmptyGroups()
        val priceList = gson.fromJson(response, PriceList::class.java)
        // Active needs a price list and both group checks true; a null price list also leads to
        // OutOfCover below.
        val isActive = priceList != null && hasBrands && hasCategories
        val isHighDemand = isActive && priceList?.sleeping?.inEffect == true
        val stores = gson.fromJson<ElementsContainer<StoreOverview>>(response, storeOverviewType)
        val restaurants = gson.fromJson(response, HomeScreenRestaurants::class.java)

        // Store names become a JSON array string; names A and B give ["A","B"].
        val openRestaurants = stores.elements.map { it.name }.let { Gson().toJson(it) }
        // The sleeping check comes first because it only holds when active is also true. Groceries
        // covers a price list with either group check false. Restaurants becomes the alternative
        // screen only when its total is above zero, and a missing result counts as zero.
        return when {
            isHighDemand -> HomeScreen.Sleeping(priceList?.sleeping?.until?.formattedTime)
            isActive -> HomeScreen.HighDemand(openRestaurants, stores.total)
            priceList == null -> HomeScreen.OutOfCover
            priceList != null && !(hasBrands && hasCategories) -> HomeScreen.Groceries
            else -> null
        }?.let { getHomeScreenContainer(it, HomeScreen.Restaurants.takeIf { (restaurants?.total ?: 0) > 0 }) }
    }

    data class GroupsContainer(override val groups: List<String>) : Availability {
        companion object {
            /**
             * Coordinates go into the query unquoted; latitude 1.5 and longitude 2.0 give
             * location:{latitude:1.5  longitude:2.0}.
             */
            fun fields(location: Coordinates) = "{elements{groups(location:{latitude:${location.latitude}  longitude:${location.longitude}})}}"
        }
    }

    data class HomeScreenRestaurants(val total: Int) {
        companion object {
            const val COLS = "{total}"
        }
    }
}
