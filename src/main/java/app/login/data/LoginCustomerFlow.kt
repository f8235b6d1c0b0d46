package app.login.data

import app.net.RetryTrigger
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the wallet addresses fetch as a no-argument factory, so each invoke builds a fresh flow.
 */
internal class LoginCustomerFlow(
    private val context: RetryTrigger,
    private val repository: WalletRepository,
    private val walletUUID: String,
) : () -> Flow<*> {
    override fun invoke(): Flow<*> {
        return walletAddressesFetchJob(context, repository, walletUUID)
    }
}
