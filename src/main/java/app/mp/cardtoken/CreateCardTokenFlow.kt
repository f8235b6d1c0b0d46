/*
 * Packages a full-card token request as a reusable factory: the constructor captures card number,
 * security code, expiry, holder name, optional identification and device ids, and each invoke
 * returns a new cold flow that runs createCardTokenCoroutine. Nothing is sent until the flow is
 * collected, and each collection sends a fresh request with the same captured values.
 */
package app.mp.cardtoken

import app.net.Result
import app.net.RetryTrigger
import com.calsalia.yopago.gateways.mp.vo.MPIdentification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreateCardTokenFlow(
    private val sink: RetryTrigger,
    private val repository: CardTokenRepository,
    private val key: String,
    private val cardNumber: String,
    private val securityCode: String,
    private val expMonth: String,
    private val expYear: String,
    private val name: String,
    private val identification: MPIdentification?,
    private val vendorId: String,
    private val uuid: String,
) : () -> Flow<Result<String>> {

    override fun invoke(): Flow<Result<String>> {
        // flowOn(Dispatchers.IO) moves the blocking gateway call onto the IO dispatcher while
        // emissions still reach the collector in its own context.
        return flow {
            createCardTokenCoroutine(
                collector = this,
                sink = sink,
                repository = repository,
                key = key,
                cardNumber = cardNumber,
                securityCode = securityCode,
                expMonth = expMonth,
                expYear = expYear,
                name = name,
                identification = identification,
                vendorId = vendorId,
                uuid = uuid,
            )
        }.flowOn(Dispatchers.IO)
    }
}
