/*
 * Packages a card-id token request as a reusable factory: the constructor captures every input and
 * each invoke returns a new cold flow that runs createCardIdTokenCoroutine. Nothing is sent until
 * the flow is collected, and each collection sends a fresh request.
 */
package app.mp.cardtoken

import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreateCardIdTokenFlow(
    private val sink: RetryTrigger,
    private val repository: CardTokenRepository,
    private val key: String,
    private val cardId: String,
    private val securityCode: String,
    private val vendorId: String,
    private val uuid: String,
) : () -> Flow<Result<String>> {

    override fun invoke(): Flow<Result<String>> {
        // flowOn(Dispatchers.IO) moves the blocking gateway call onto the IO dispatcher while
        // emissions still reach the collector in its own context.
        return flow {
            createCardIdTokenCoroutine(
                collector = this,
                sink = sink,
                repository = repository,
                key = key,
                cardId = cardId,
                securityCode = securityCode,
                vendorId = vendorId,
                uuid = uuid,
            )
        }.flowOn(Dispatchers.IO)
    }
}
