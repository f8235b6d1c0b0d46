/*
 * Makes the Ingenico save operation a function that returns a flow, so callers can get a fresh
 * flow of the save steps whenever they invoke it.
 */
package app.soltefen.cards

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SaveIngenicoCardSource(
    private val request: RetryTrigger,
    private val repository: CardsRepository,
    private val cardToken: String,
    private val cardAlias: String
) : () -> Flow<Result<*>> {
    /**
     * The flow is cold, so each collection repeats the save. flowOn moves the network work to the
     * IO dispatcher, while the collector still receives values in its own context.
     */
    override operator fun invoke(): Flow<Result<*>> = flow {
        saveIngenicoCardFlow(
            request, repository, cardToken, cardAlias
        )
    }.flowOn(Dispatchers.IO)
}
