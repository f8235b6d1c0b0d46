/*
 * Builds GraphQL requests for store, catalog, price-list and home-screen data and returns the
 * ApiResponse from executing each one as is. Most methods pair a Query (operation name plus
 * selection set) with a TypedResponseParser keyed by a TypeToken subclass, wrap their input in
 * InputVariables and pass all three to queryBuilder.createOptional. The two home methods instead
 * use createBatch with a dedicated parser that also supplies the queries. Some methods register
 * RestrictionDeserializer on the parser before executing. Only getHomeResponse can run through the
 * session rather than networkClient.
 */
package app.browse.flow

import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.ApiResponse
import app.net.TypedResponseParser
import app.restriction.SessionCredentialsRefresher
import com.calsalia.cocacolaswarm.db.Restriction
import com.calsalia.cocacolaswarm.util.RestrictionDeserializer
import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.browse.vo.CodeContainer
import com.calsalia.cocacolaswarm.browse.vo.HomeResponse
import com.calsalia.cocacolaswarm.browse.vo.Sleeping
import com.calsalia.cocacolaswarm.buy.vo.CategoryPacks
import com.calsalia.cocacolaswarm.buy.vo.CategoryWithBrands
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.BrandWithPacks
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.WabiFlash
import com.calsalia.cocacolaswarm.graphql.CoordinatesInput
import com.calsalia.cocacolaswarm.graphql.FindAvailableStoresInput
import com.calsalia.cocacolaswarm.graphql.FindBrandByIdInput
import com.calsalia.cocacolaswarm.graphql.FindCategoriesInput
import com.calsalia.cocacolaswarm.graphql.FindCategoryByIdInput
import com.calsalia.cocacolaswarm.graphql.FindPackByIdInput
import com.calsalia.cocacolaswarm.graphql.FindPacksInput
import com.calsalia.cocacolaswarm.graphql.HomeInfoQueryVariables
import com.calsalia.cocacolaswarm.graphql.HomeParser
import com.calsalia.cocacolaswarm.graphql.HomeScreenQueryVariables
import com.calsalia.cocacolaswarm.graphql.HomeScreensParser
import com.calsalia.cocacolaswarm.graphql.PageInput
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer

/**
 * GraphQL-backed implementation of [ApiService].
 */
class NetworkCatalogRepository(
    private val session: SessionCredentialsRefresher,
    private val networkClient: RequestExecutor,
    private val queryBuilder: QueryFactory
) : ApiService {

    /**
     * Each subclass captures a nullable generic type so it survives erasure and the parser can
     * recover it at runtime, as Gson TypeToken requires.
     */
    private class WabiFlashTypeToken : TypeToken<WabiFlash?>()
    private class StoreOverviewListTypeToken : TypeToken<ElementsContainer<StoreOverview>?>()
    private class CategoryPacksTypeToken : TypeToken<CategoryPacks?>()
    private class CategoryListTypeToken : TypeToken<ElementsContainer<Category>?>()
    private class PriceListCodeTypeToken : TypeToken<CodeContainer?>()
    private class SleepingTypeToken : TypeToken<Sleeping?>()
    private class PackTypeToken : TypeToken<Pack?>()
    private class BrandTypeToken : TypeToken<Brand?>()


    /**
     * Asks findAvailableStores for flashDeliveryAvailable alone, on page 0, parsed into a nullable
     * WabiFlash.
     */
    override fun getWabiFlash(coordinates: Coordinates): ApiResponse<WabiFlash?> {
        val parser = TypedResponseParser<WabiFlash?>(WabiFlashTypeToken())

        return networkClient.execute(
            queryBuilder.createOptional(
                Query("findAvailableStores", "{flashDeliveryAvailable}"),
                parser,
                InputVariables(FindAvailableStoresInput(coordinates, PageInput(0)))
            )
        )
    }

    /**
     * Same operation and page-0 input as getWabiFlash, but the selection is built from
     * StoreOverview fields for these coordinates, wrapped in the ElementsContainer list shape.
     */
    override fun getStoreOverview(coordinates: Coordinates): ApiResponse<ElementsContainer<StoreOverview>?> {
        val parser = TypedResponseParser<ElementsContainer<StoreOverview>?>(StoreOverviewListTypeToken())

        return networkClient.execute(
            queryBuilder.createOptional(
                Query("findAvailableStores", ElementsContainer.fields(StoreOverview.fields(coordinates))),
                parser,
                InputVariables(FindAvailableStoresInput(coordinates, PageInput(0)))
            )
        )
    }

    override fun getPack(packId: String, location: Coordinates): ApiResponse<Pack?> {
        // The pack selection is built from queryBuilder.baseUrl at each call.
        val findByPackIdQuery = Query("findPackById", Pack.fields(queryBuilder.baseUrl))
        val parser = TypedResponseParser<Pack?>(PackTypeToken())
        // Registered before execute so Restriction values in the parsed pack go through
        // RestrictionDeserializer rather than the parser's default handling.
        parser.registerAdapter(Restriction::class.java, RestrictionDeserializer())
        return networkClient.execute(
            queryBuilder.createOptional(
                findByPackIdQuery,
                parser,
                InputVariables(FindPackByIdInput(packId, location))
            )
        )
    }

    /**
     * Runs a findPacks search by term, fetching one page of size "ONE_HUNDRED". PackElementsBox
     * types the result, so the response type is left as ApiResponse<*>.
     */
    override fun getPackElements(term: String?, location: Coordinates): ApiResponse<*> {
        // The pack selection is wrapped in ElementsContainer, so a list of packs is requested.
        val fetchBrandPacksQuery = Query("findPacks", ElementsContainer.fields(Pack.fields(queryBuilder.baseUrl)))
        // No explicit type argument: PackElementsBox supplies the type, matching the untyped
        // ApiResponse<*> return.
        val parser = TypedResponseParser(PackElementsBox())
        parser.registerAdapter(Restriction::class.java, RestrictionDeserializer())
        // FindPacksInput takes the possibly null term, a null third argument and page 0 with size
        // "ONE_HUNDRED"; baseUrl goes both here and into the selection.
        return networkClient.execute(
            queryBuilder.createOptional(
                fetchBrandPacksQuery,
                parser,
                InputVariables(FindPacksInput(term, location, null, PageInput(0, "ONE_HUNDRED"), queryBuilder.baseUrl))
            )
        )
    }

    override fun getCategoryPacks(categoryId: String, location: Coordinates, i: Int, z: Boolean): ApiResponse<CategoryPacks?> {
        // i and z are forwarded unchanged to CategoryPacks.fields, so they shape only the
        // selection set, not the input variables.
        val fetchCategoryPacksQuery = Query("findCategoryById", CategoryPacks.fields(queryBuilder.baseUrl, location, i, z))
        val parser = TypedResponseParser<CategoryPacks?>(CategoryPacksTypeToken())

        parser.registerAdapter(Restriction::class.java, RestrictionDeserializer())

        return networkClient.execute(
            queryBuilder.createOptional(
                fetchCategoryPacksQuery,
                parser,
                InputVariables(FindCategoryByIdInput(categoryId, location))
            )
        )
    }

    /**
     * The selection depends on both baseUrl and location, and FindCategoriesInput gets the
     * location plus a fixed true flag.
     */
    override fun getCategories(location: Coordinates): ApiResponse<ElementsContainer<Category>?> {
        val parser = TypedResponseParser<ElementsContainer<Category>?>(CategoryListTypeToken())

        return networkClient.execute(
            queryBuilder.createOptional(
                Query("findCategories", ElementsContainer.fields(Category.fields(queryBuilder.baseUrl, location))),
                parser,
                InputVariables(FindCategoriesInput(location, true))
            )
        )
    }

    override fun fetchBrandPacks(brandId: String, location: Coordinates, z: Boolean): ApiResponse<*> {
        // The third argument to BrandWithPacks.fields is fixed at 0, whereas getCategoryPacks lets
        // the caller pass its counterpart i.
        val fetchBrandsQuery = Query("findBrandById", BrandWithPacks.fields(queryBuilder.baseUrl, location, 0, z))
        val parser = TypedResponseParser<BrandWithPacks?>(BrandWithPacksTypeToken())
        
        parser.registerAdapter(Restriction::class.java, RestrictionDeserializer())

        return networkClient.execute(
            queryBuilder.createOptional(
                fetchBrandsQuery,
                parser,
                InputVariables(FindBrandByIdInput(brandId, location))
            )
        )
    }

    /**
     * Same findCategoryById operation as getCategoryPacks but selecting CategoryWithBrands, with
     * no RestrictionDeserializer registered, and returned untyped.
     */
    override fun getCategory(categoryId: String, location: Coordinates, z: Boolean): ApiResponse<*> {
        val fetchBrandsInCategoryQuery = Query("findCategoryById", CategoryWithBrands.fields(queryBuilder.baseUrl, location, 0, z))
        val parser = TypedResponseParser<CategoryWithBrands?>(CategoryWithBrandsTypeToken())

        return networkClient.execute(
            queryBuilder.createOptional(
                fetchBrandsInCategoryQuery,
                parser,
                InputVariables(FindCategoryByIdInput(categoryId, location))
            )
        )
    }

    override fun getHomeResponse(userId: String?, coordinates: Coordinates): ApiResponse<HomeResponse?> {
        val parser = HomeParser(queryBuilder.baseUrl)
        // Read once, so the query choice, the variables and the executor all use the same value
        // for this call.
        val isAuthorized = session.isAuthorized()
        // User-specific queries and the user id are sent only when userId is non-null and the
        // session is authorized; e.g. userId "u1" with isAuthorized false gives getQueries(false,
        // …) and a null user in the variables.
        val request = queryBuilder.createBatch(
            parser.getQueries(userId != null && isAuthorized, coordinates),
            parser,
            HomeInfoQueryVariables(coordinates, if (userId != null && isAuthorized) userId else null)
        )

        // An authorized session runs the request itself even when userId is null; otherwise
        // networkClient runs it.
        return if (isAuthorized) session.execute(request) else networkClient.execute(request)
    }

    /**
     * Selects only the price-list code; latitude and longitude are copied into a CoordinatesInput
     * rather than passing the Coordinates object.
     */
    override fun getPriceListCode(coordinates: Coordinates): ApiResponse<CodeContainer?> {
        return networkClient.execute(
            queryBuilder.createOptional(
                Query("findPriceListByLocation", "{code}"),
                TypedResponseParser<CodeContainer?>(PriceListCodeTypeToken()),
                InputVariables(
                    CoordinatesInput(
                        latitude = coordinates.latitude,
                        longitude = coordinates.longitude
                    )
                )
            )
        )
    }

    override fun getSleeping(coordinates: Coordinates): ApiResponse<Sleeping?> {
        // Same operation as getPriceListCode but selecting the sleeping window; each of since,
        // until and expires asks for its value in DATE_ISO format, along with inEffect and
        // __typename.
        val query = Query(
            "findPriceListByLocation",
            "{sleeping{since{value(format: DATE_ISO)}until{value(format: DATE_ISO)}expires{value(format: DATE_ISO)}inEffect,__typename}}"
        )
        val parser = TypedResponseParser<Sleeping?>(SleepingTypeToken())
        parser.registerAdapter(Restriction::class.java, RestrictionDeserializer())
        return networkClient.execute(
            queryBuilder.createOptional(
                query,
                parser,
                InputVariables(
                    CoordinatesInput(
                        latitude = coordinates.latitude,
                        longitude = coordinates.longitude
                    )
                )
            )
        )
    }

    /**
     * Unlike getPack and fetchBrandPacks, this method registers no restriction deserializer.
     */
    override fun getBrand(brandId: String, location: Coordinates): ApiResponse<Brand?> {
        // Brand.fields takes only location, not baseUrl, unlike the pack and category selections
        // above.
        return networkClient.execute(
            queryBuilder.createOptional(
                Query("findBrandById", Brand.fields(location)),
                TypedResponseParser<Brand?>(BrandTypeToken()),
                InputVariables(FindBrandByIdInput(brandId, location))
            )
        )
    }

    override fun getHomeScreens(coordinates: Coordinates): ApiResponse<HomeScreensContainer?> {
        // The parser is built from the coordinates and supplies both the batch queries and the
        // parsing of their combined response.
        val parser = HomeScreensParser(coordinates)

        // Restaurants are always requested, and unlike getHomeResponse no session is consulted, so
        // networkClient always runs this batch.
        return networkClient.execute(
            queryBuilder.createBatch(
                parser.getQueries(queryBuilder.baseUrl),
                parser,
                HomeScreenQueryVariables(coordinates, withRestaurants = true)
            )
        )
    }
}
