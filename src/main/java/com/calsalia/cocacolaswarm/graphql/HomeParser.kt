/*
 * Builds the field selections for the home batch and turns the combined response back into one
 * HomeResponse. getQueries picks four or five queries, depending on whether a customer is
 * included. parserResponse then reads the same response string once for each result type. Each
 * type is bound to a ResponseDeserializer named after the query that produces it. The locale
 * affects only the category, price list and customer selections.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.Query
import app.net.ResponseParser
import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.browse.vo.HomeResponse
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.PriceList
import com.calsalia.networking.ResponseDeserializer
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class HomeParser(private val locale: String) : ResponseParser<HomeResponse?> {

    /**
     * With a customer, findCustomer comes after the other four queries. Both branches use the same
     * selections for the shared queries, and only the order of findPriceListByLocation and
     * findCategories differs.
     */
    fun getQueries(withCustomer: Boolean, location: Coordinates): List<Query> {
       return if(withCustomer) {
           listOf(
               Query(
                   "findAvailableStores",
                   "{elements ${StoreOverview.fields(location)}}"
               ),
               Query(
                   "findBrands",
                   "{elements${Brand.fields(location)}total}"
               ),
               Query(
                   "findCategories",
                   "{elements${Category.fields(locale, location)}total}"
               ),
               Query(
                   "findPriceListByLocation",
                   PriceList.fields(locale)
               ),
               Query(
                   "findCustomer",
                   Customer.fields(locale)
               )
           )
       } else {
           listOf(
               Query(
                   "findAvailableStores",
                   "{elements ${StoreOverview.fields(location)}}"
               ),
               Query(
                   "findBrands",
                   "{elements${Brand.fields(location)}total}"
               ),
               Query(
                   "findPriceListByLocation",
                   PriceList.fields(locale)
               ),
               Query(
                   "findCategories",
                   "{elements${Category.fields(locale, location)}total}"
               )
           )
       }
    }


    /**
     * The queries argument is not read, so all five results are parsed whatever was requested. The
     * brand and category totals come from their containers.
     */
    override fun parserResponse(response: String?, queries: List<Query>): HomeResponse {
        // Anonymous TypeToken subclasses keep the generic element type, so Gson can match each
        // adapter by the full ElementsContainer type rather than the raw class.
        val brandsType = object : TypeToken<ElementsContainer<Brand>>() {}.type
        val categoriesType = object : TypeToken<ElementsContainer<Category>>() {}.type
        val storeOverviewType = object : TypeToken<ElementsContainer<StoreOverview>>() {}.type
        val gson = GsonBuilder()
            .registerTypeAdapter(Customer::class.java, ResponseDeserializer<Customer>("findCustomer"))
            .registerTypeAdapter(brandsType, ResponseDeserializer<ElementsContainer<Brand>>("findBrands"))
            .registerTypeAdapter(categoriesType, ResponseDeserializer<ElementsContainer<Category>>("findCategories"))
            .registerTypeAdapter(PriceList::class.java, ResponseDeserializer<PriceList>("findPriceListByLocation"))
            .registerTypeAdapter(storeOverviewType,ResponseDeserializer<ElementsContainer<StoreOverview>>("findAvailableStores")).create()
        // These are five separate passes over the same JSON text, one for each registered adapter.
        // The casts give the results their element types, which fromJson with a Type does not
        // carry.
        val customer = gson.fromJson(response, Customer::class.java)
        val brands = gson.fromJson(response, brandsType) as ElementsContainer<Brand>
        val categories = gson.fromJson(response, categoriesType) as ElementsContainer<Category>
        val priceList = gson.fromJson(response, PriceList::class.java)
        val storeContainer = gson.fromJson(response, storeOverviewType) as ElementsContainer<StoreOverview>
        return HomeResponse(
            brands.elements,
            categories.elements,
            brands.total,
            categories.total,
            priceList,
            storeContainer.elements,
            customer)



    }
}
