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
    private val addressId: String,
    private val addressName: String,
    private val addressType: String,
    private val addressNote: String,
    private val location: Coordinates,
    private val ownerName: String,
    private val ownerTag: String
) : () -> Flow<Result<WalletAddress, String>> {
    override fun invoke(): Flow<Result<WalletAddress, String>> = flow {
        emit(Result.Loading(retry = retry))
        val response = try {
            repository.api.updateAddress(
                addressId,
                addressName,
                addressType,
                addressNote,
                location,
                ownerName,
                ownerTag
            )
        } catch (e: UnauthorizedException) {
            ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // The cast throws if the payload is not a WalletAddress, including null, ending
                // the flow without an Error result.
                val data = response.data as WalletAddress
                // Cached before Success is emitted, so a collector that reads the address table
                // after Success sees the server's version of the row.
                repository.database.addressDao().save(data)
                emit(Result.Success(data, response.debugUrl, retry))
            }
            ResultStatus.ERROR, ResultStatus.UNKNOWN ->
                emit(Result.Error(body = response.body, retry = retry, debugUrl = response.debugUrl))
            ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(response.debugUrl, retry))
            // Offline carries no payload, and the cached address is left unchanged.
            ResultStatus.OFFLINE -> emit(Result.Offline(null, response.debugUrl, retry))
        }
    }.flowOn(Dispatchers.IO)
}
