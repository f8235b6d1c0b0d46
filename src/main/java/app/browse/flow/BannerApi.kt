/*
 * Builds each banner request from a Query that names the GraphQL operation and its fields, a
 * parser typed by a TypeToken, and input variables that wrap the location. The request then goes
 * to the RequestExecutor, which returns the ApiResponse. Both calls go through createOptional, and
 * the QueryFactory also supplies the base URL used when the banner's fields are listed.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import com.calsalia.cocacolaswarm.browse.vo.AdBannerWithPackActions
import com.calsalia.cocacolaswarm.db.HomeAds
import com.calsalia.cocacolaswarm.db.Restriction
import com.calsalia.cocacolaswarm.graphql.FindAdBannerByIdInput
import com.calsalia.cocacolaswarm.graphql.HomeAdsInput
import com.calsalia.cocacolaswarm.util.RestrictionDeserializer
import com.calsalia.wabi.shareddb.Coordinates
import com.google.gson.reflect.TypeToken

/**
 * GraphQL implementation of [AdBannerApi]. Each operation is named after its input class, as the
 * catalogue operations are (FindPackByIdInput goes with findPackById).
 */
class BannerApi(
    private val networkClient: RequestExecutor,
    private val queryBuilder: QueryFactory
) : AdBannerApi {

    /**
     * Subclassing TypeToken keeps the full generic type available at runtime, where a plain class
     * literal would lose it; Gson reads the type from the subclass's superclass.
     */
    private class HomeAdsTypeToken : TypeToken<HomeAds?>()
    private class AdBannerTypeToken : TypeToken<AdBannerWithPackActions?>()

    /**
     * Header banners of the home screen at the location.
     */
    override fun getHomeAds(location: Coordinates): ApiResponse<HomeAds?> {
        return networkClient.execute(
            queryBuilder.createOptional(
                Query("homeAds", HomeAds.COLS),
                TypedResponseParser<HomeAds?>(HomeAdsTypeToken()),
                InputVariables(HomeAdsInput(location))
            )
        )
    }

    /**
     * One banner with the packs of its action, all on the first page. The packs carry
     * restrictions, so the restriction deserializer is registered as for the other pack queries.
     */
    override fun fetchBanner(id: String, location: Coordinates): ApiResponse<AdBannerWithPackActions?> {
        val parser = TypedResponseParser<AdBannerWithPackActions?>(AdBannerTypeToken())
        // A new parser is built on every call, so this adapter applies only to this request. It
        // has to be registered before execute parses the body.
        parser.registerAdapter(Restriction::class.java, RestrictionDeserializer())
        return networkClient.execute(
            queryBuilder.createOptional(
                Query("findAdBannerById", AdBannerWithPackActions.fields(queryBuilder.baseUrl, 0)),
                parser,
                InputVariables(FindAdBannerByIdInput(id, location))
            )
        )
    }
}
