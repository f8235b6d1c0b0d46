/*
 * Each call builds a new cold flow whose body is an AddressTypeFetcher, given the retry trigger
 * and the service holder, and flowOn runs that body on the IO dispatcher.
 */
package app.delivery.sync

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.AddressType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfigFlowSupplier(
        private val scope: RetryTrigger,
        private val serviceHolder: AddressGeocoder
): () -> Flow<Result<List<AddressType>?>> {
    override fun invoke(): Flow<Result<List<AddressType>?>> {

        return flow(
                AddressTypeFetcher(
                        scope,
                        this.serviceHolder
                )
        ).flowOn(Dispatchers.IO)
    }
}
