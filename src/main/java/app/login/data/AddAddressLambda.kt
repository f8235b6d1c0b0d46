/*
 * Adds an address to a wallet through the remote API and caches the saved address locally.
 * Invoking AddAddressLambda builds a cold flow that emits Loading, calls the API on the IO
 * dispatcher, maps the response status to one Result variant and, on success, stores the address
 * through the address DAO before emitting it; each new collection repeats the request.
 */
package app.login.data

import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddAddressLambda(
    private val trigger: RetryTrigger,
    private val repository: WalletRepository,
    private val walletId: String,
    private val street1: String,
    private val street2: String?,
    private val coordinates: Coordinates,
    private val notes: String?,
    private val addressType: String
) : () -> Flow<Result<WalletAddress>> {
    override fun invoke(): Flow<Result<WalletAddress>> = flow<Result<WalletAddress>> {
        emit(Result.Loading(null, trigger))
        val response = try {
            repository.api.saveAddress(walletId, street1, street2, coordinates, notes, addressType)
        } catch (ex: UnauthorizedException) {
            // An unauthorized call becomes a response with status UNAUTHORIZED
            ApiResponse("", ex.message, 401, ex.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS response must hold a WalletAddress in data, or this cast throws and
                // ends the flow.
                val address = response.data as WalletAddress
                // The address is stored before Success is emitted, so collectors that see Success
                // can already read it from the database.
                repository.database.addressDao().save(address)
                emit(Result.Success(address, response.debugUrl, trigger))
            }
            ResultStatus.ERROR -> {
                emit(Result.Error(null, response.body, response.debugUrl, trigger))
            }
            // Parse failures reach the caller as the same Error as other failures, carrying the
            // raw response body.
            ResultStatus.ERROR_PARSING -> {
                emit(Result.Error(null, response.body, response.debugUrl, trigger))
            }
            ResultStatus.OFFLINE -> {
                emit(Result.Offline(null, response.debugUrl, trigger))
            }
            ResultStatus.UNAUTHORIZED -> {
                emit(Result.Unauthorized(response.debugUrl, trigger))
            }
        }
    }.flowOn(Dispatchers.IO)
}
