package app.login.data

import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Factory returning the price list note flow run on the IO dispatcher.
 */
internal class PriceListNoteFlow(
    private val context: RetryTrigger,
    private val repoHolder: ProfileRepositoryHolder,
    private val latitude: Double,
    private val longitude: Double
) : () -> Any? {
    override fun invoke(): Any? {
        // A new flow is built on every invoke, so each call repeats the request.
        return priceListNoteContinuation(context, repoHolder, latitude, longitude).flowOn(Dispatchers.IO)
    }
}
