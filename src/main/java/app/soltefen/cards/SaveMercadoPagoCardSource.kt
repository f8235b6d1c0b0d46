/*
 * Wraps the MercadoPago save in a function type that returns a flow, so each invoke gives a new
 * flow of Loading and then the outcome.
 */
package app.soltefen.cards

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SaveMercadoPagoCardSource(
    private val request: RetryTrigger,
    private val repository: CardsRepository,
    private val cardToken: String,
    private val cardAlias: String,
    private val publicKey : String
) :
    () -> Flow<Result<*>> {
    /**
     * Nothing runs until the flow is collected, and each collection sends the request again. The
     * repository work runs on Dispatchers.IO through flowOn, and results reach the collector in
     * the collector's context.
     */
    override operator fun invoke(): Flow<Result<*>> = flow {
        saveMercadoPagoCardFlow(
            request, repository, cardToken, cardAlias, publicKey
        )
    }.flowOn(Dispatchers.IO)
}
