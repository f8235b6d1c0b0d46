/*
 * Builds a cold flow for the price list code: each collection runs a PriceListCodeResource, with
 * the network work shifted to the IO dispatcher.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.CodeContainer
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.net.Result
import app.net.RetryTrigger

class PriceListCodeFlowFactory(
    private val params: RetryTrigger,
    private val repository: CatalogRepository,
    private val coordinates: Coordinates
) : () -> Flow<Result<CodeContainer>> {
    override fun invoke(): Flow<Result<CodeContainer>> {
        val resource = PriceListCodeResource(params, repository, coordinates)
        // flowOn moves only the upstream request to IO; collectors still receive results in their
        // own context.
        return flow {
            resource(this)
        }.flowOn(Dispatchers.IO)
    }
}
