/*
 * Deletes a wallet address on the server and, when the server answers true, removes the matching
 * row from the local address table. The result is reported as a cold Flow of Result values. Each
 * collection emits Loading first, then makes one API call and maps its status to exactly one final
 * Result, all on the IO dispatcher because of flowOn.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class RemoveAddressFlow(
    private val retry: RetryTrigger,
    private val repository: WalletRepository,
    private val address: String,
    private val addressToRemove: String
) : () -> Flow<Result<Boolean>> {
    override fun invoke(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.Loading(null, retry))
        // An UnauthorizedException becomes a synthetic response with status UNAUTHORIZED, so it
        // takes the same mapping path as a normal reply. Other exceptions propagate to the
        // collector.
        val response = try {
            repository.api.deleteAddress(address)
        } catch (e: UnauthorizedException) {
            ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val data = response.data as Boolean
                // The local copy is dropped only when the server confirms the removal
                if (data) {
                    repository.database.addressDao().delete(addressToRemove)
                }
                emit(Result.Success(data, response.debugUrl, retry))
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING ->
                emit(Result.Error(null, response.body, response.debugUrl, retry))
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, retry))
            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, retry))
        }
    }.flowOn(Dispatchers.IO)
}
