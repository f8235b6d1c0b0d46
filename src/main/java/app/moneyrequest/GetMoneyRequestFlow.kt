/*
 * Builds a cold flow for one money-request fetch: each invoke makes a new flow that runs
 * fetchMoneyRequest only when collected, and flowOn moves that work, including the blocking
 * repository call, onto the IO dispatcher.
 */
package app.moneyrequest

import com.calsalia.yopago.pay.qr.vo.MoneyRequestUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.net.Result
import app.net.RetryTrigger

internal class GetMoneyRequestFlow(
    private val request: RetryTrigger,
    private val source: MoneyRequestSource,
    private val requestId: String) : Function0<Flow<Result<MoneyRequestUser>>> {
    override fun invoke(): Flow<Result<MoneyRequestUser>> {
        return kotlinx.coroutines.flow.flow {
            fetchMoneyRequest(request, source, requestId)
        }.flowOn(Dispatchers.IO)
    }
}
