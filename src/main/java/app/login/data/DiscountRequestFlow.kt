/*
 * Exposes the discount request as a no-argument function. Each invoke builds a new flow whose
 * network and preference work runs on Dispatchers.IO, while collection stays in the caller's
 * context.
 */
package app.login.data

import com.calsalia.wabi.shareddb.Coordinates
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import app.net.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DiscountRequestFlow(
    private val context: RetryTrigger,
    private val repository: AuthRepository,
    private val coordinates: Coordinates
) : () -> Flow<Result<Boolean>> {
    override fun invoke(): Flow<Result<Boolean>> {
        return discountRequestContinuation(context, repository, coordinates).flowOn(Dispatchers.IO)
    }
}
