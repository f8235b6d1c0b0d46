/*
 * Builds a findPriceListNote query with coordinate input variables and runs it through the request
 * executor, returning its ApiResponse unchanged.
 */
package app.login.data

import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.ApiResponse
import app.net.TypedResponseParser
import com.calsalia.cocacolaswarm.graphql.CoordinatesInput
import com.calsalia.cocacolaswarm.login.vo.PriceListNote
import com.google.gson.reflect.TypeToken

class ProfileRepository(
    private val wsManager: RequestExecutor,
    private val requestProvider: QueryFactory
) {
    fun findPriceListNote(latitude: Double, longitude: Double): ApiResponse<PriceListNote?> {
        val coordinatesInput = CoordinatesInput(latitude, longitude)
        // The anonymous TypeToken subclass keeps the PriceListNote type argument for the parser at
        // runtime.
        val request = requestProvider.createOptional(
            Query("findPriceListNote", "{legalRequirements, link}"),
            TypedResponseParser(object : TypeToken<PriceListNote?>() {}),
            InputVariables(coordinatesInput)
        )
        // execute is not a suspend call and returns the response directly, so the calling thread
        // waits for it.
        return wsManager.execute(request)
    }
}
