/*
 * Sends edited address fields for one wallet address to the server and caches the returned address
 * locally, exposing the steps as a Flow of Result values that is built anew on each collection. It
 * emits Loading, calls the API, then turns the response status into Success, Error, Unauthorized
 * or Offline. The network call and the database write both run on the IO dispatcher because of
 * flowOn.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class UpdateAddressFlow(
    private val retry: RetryTrigger,
    private val repository: WalletRepository,
    private val walletId: String,
    private val addressId: String,
    private val street1: String,
    private val street2: String?,
    private val location: Coordinates,
    private val notes: String?,
    private val addressType: String
) : () -> Flow<Result<WalletAddress>> {
    override fun invoke(): Flow<Result<WalletAddress>> = flow<Result<WalletAddress>> {
        emit(Result.Loading(null, retry))
        val response = try {
            repository.api.updateAddress(
                walletId,
                addressId,
                street1,
                street2,
                location,
                notes,
                addressType
            )
        } catch (e: UnauthorizedException) {
            // Turning the exception into a response with status UNAUTHORIZED lets the when below
            // emit Result.Unauthorized instead of failing the flow.
            ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val data = response.data as WalletAddress
                // The server's returned address is saved rather than the input fields, so the
                // local row matches what the server stored. Nothing is saved on any other status.
                repository.database.addressDao().save(data)
                emit(Result.Success(data, response.debugUrl, retry))
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING ->
                emit(Result.Error(null, response.body, response.debugUrl, retry))
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, retry))
            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, retry))
        }
    }.flowOn(Dispatchers.IO)
}
