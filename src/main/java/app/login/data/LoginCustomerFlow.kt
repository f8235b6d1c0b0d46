/*
 * Each invoke returns a new flow that hands its collector to a fresh WalletAddressesFetchJob. No
 * flowOn is applied, so the flow runs in the collector's context.
 */
package app.login.data

import app.net.RetryTrigger
import app.net.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LoginCustomerFlow(
    private val context: RetryTrigger,
    private val repository: WalletRepository,
    private val walletUUID: String,
) : () -> Flow<Result<Any?>> {
    override fun invoke(): Flow<Result<Any?>> {
        return flow { WalletAddressesFetchJob(context, repository, walletUUID)(this) }
    }
}
