/*
 * Builds the addressTypes query and runs it through the request executor, returning the raw
 * response with its status for the caller to map.
 */
package app.delivery.sync

import app.net.ApiResponse
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import com.calsalia.cocacolaswarm.db.AddressType
import com.google.gson.reflect.TypeToken

/**
 * The address-types service that AddressGeocoder holds: one GraphQL query, sent without a session
 * token, whose names are in the request factory's language tag.
 */
class DeliverySyncApi(
    private val wsManager: RequestExecutor,
    private val requestProvider: QueryFactory
) {
    fun getAddressTypes(): ApiResponse<List<AddressType>?> {
        // The anonymous TypeToken subclass keeps the nullable List<AddressType> type at runtime,
        // so Gson can parse the list despite erasure.
        val request =
            requestProvider.createOptional(
                Query(
                    name = "addressTypes",
                    fields = AddressType.fields(requestProvider.baseUrl)
                ),
                TypedResponseParser(object : TypeToken<List<AddressType>?>() {}),
            )
        return wsManager.execute(request)
    }
}
