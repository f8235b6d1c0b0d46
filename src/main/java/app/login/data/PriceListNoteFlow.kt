/*
 * Exposes the price list note lookup as a no-argument function bound to fixed coordinates. Each
 * invoke builds a new flow whose repository call runs on Dispatchers.IO.
 */
package app.login.data

import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import app.net.Result
import com.calsalia.cocacolaswarm.login.vo.PriceListNote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class PriceListNoteFlow(
    private val context: RetryTrigger,
    private val repoHolder: ProfileRepositoryHolder,
    private val latitude: Double,
    private val longitude: Double
) : () -> Flow<Result<PriceListNote>> {
    override fun invoke(): Flow<Result<PriceListNote>> {
        return priceListNoteContinuation(context, repoHolder, latitude, longitude).flowOn(Dispatchers.IO)
    }
}
