/*
 * Declares the remote calls the browse flow uses; every one takes the caller's Coordinates and
 * returns an ApiResponse wrapper, whose status, data, body and debugUrl the loaders read. Typed
 * results carry a nullable payload, so a successful response can still hold null data. Three calls
 * return ApiResponse<*> and leave the reading of the payload to the caller.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.CodeContainer
import com.calsalia.cocacolaswarm.browse.vo.HomeResponse
import com.calsalia.cocacolaswarm.browse.vo.Sleeping
import com.calsalia.cocacolaswarm.buy.vo.CategoryPacks
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.WabiFlash
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import app.net.ApiResponse

interface ApiService {
    fun getWabiFlash(coordinates: Coordinates): ApiResponse<WabiFlash?>

    fun getStoreOverview(coordinates: Coordinates): ApiResponse<ElementsContainer<StoreOverview>?>

    fun fetchBrandPacks(id: String, coordinates: Coordinates, forceRefresh: Boolean): ApiResponse<*>

    fun getHomeScreens(coordinates: Coordinates): ApiResponse<HomeScreensContainer?>

    fun getCategories(coordinates: Coordinates): ApiResponse<ElementsContainer<Category>?>

    /**
     * userId is nullable, so the home response can be requested without a user.
     */
    fun getHomeResponse(userId: String?, coordinates: Coordinates): ApiResponse<HomeResponse?>

    fun getPriceListCode(coordinates: Coordinates): ApiResponse<CodeContainer?>

    fun getSleeping(coordinates: Coordinates): ApiResponse<Sleeping?>

    fun getPack(packId: String, coordinates: Coordinates): ApiResponse<Pack?>

    fun getPackElements(id: String?, coordinates: Coordinates): ApiResponse<*>

    /**
     * page selects which slice of category packs to fetch; regenerate is passed straight to the
     * implementation.
     */
    fun getCategoryPacks(
        categoryId: String,
        coordinates: Coordinates,
        page: Int,
        regenerate: Boolean
    ): ApiResponse<CategoryPacks?>

    /**
     * This result is star-projected like fetchBrandPacks and getPackElements, so the
     * implementation fixes the payload type and callers must cast data themselves.
     */
    fun getCategory(id: String, coordinates: Coordinates, forceRefresh: Boolean): ApiResponse<*>

    /**
     * Looks the brand up by brandId at the coordinates.
     */
    fun getBrand(brandId: String, coordinates: Coordinates): ApiResponse<Brand?>
}
