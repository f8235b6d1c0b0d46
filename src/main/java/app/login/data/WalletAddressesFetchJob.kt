/*
 * Loads wallet addresses for a token from the local address table, before and after a remote
 * fetch. It emits an empty Loading, then a Loading with the table's first snapshot, then calls
 * findWallet. On success it saves the remote addresses before re-reading the table. On error or
 * offline it still reads the table and tags each value with that status, while unauthorized emits
 * no addresses.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.cocacolaswarm.login.vo.Wallet
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class WalletAddressesFetchJob(
    private val fetchParams: RetryTrigger,
    private val repository: WalletRepository,
    private val token: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        collector.emit(
            Result.Loading(null, fetchParams)
        )

        // Show the cached addresses while the remote fetch is running.
        val adds: List<WalletAddress> = repository.database
            .addressDao()
            .loadAll()
            .first()
        // adds is only the first snapshot of loadAll, taken with first(), so the job moves on to
        // the network call instead of waiting on later table changes.
        collector.emit(
            Result.Loading(adds, fetchParams)
        )

        val apiResponse: ApiResponse<Wallet?> = try {
            repository.api.findWallet(token)
        } catch(e: UnauthorizedException) {
            // As in the customer lookup, only UnauthorizedException becomes a 401 response with
            // UNAUTHORIZED status.
            ApiResponse("", null, 401, e.message, status = ResultStatus.UNAUTHORIZED)
        }

        when (apiResponse.status) {
            ResultStatus.SUCCESS -> {
                val remoteAdds = (apiResponse.data as Wallet).addresses
                // The save comes before the re-read, so the collected values reflect the table
                // after this write.
                repository.database
                    .addressDao()
                    .saveAll(remoteAdds.elements)
                val locAdds = repository.database
                    .addressDao()
                    .loadAll()
                // Every value loadAll emits is wrapped as a Success that carries this response's
                // debug URL.
                locAdds.collect(WalletAddressEmitter(collector, apiResponse, fetchParams))
            }
            ResultStatus.ERROR,
            ResultStatus.ERROR_PARSING -> {
                val locAdds = repository.database
                    .addressDao()
                    .loadAll()
                locAdds.collect(WalletAddressSaver(collector, apiResponse, fetchParams))
            }
            ResultStatus.OFFLINE -> {
                val locAdds = repository.database
                    .addressDao()
                    .loadAll()
                locAdds.collect(WalletAddressCollector(collector, apiResponse, fetchParams))
            }
            ResultStatus.UNAUTHORIZED -> {
                collector.emit(
                    Result.Unauthorized(apiResponse.debugUrl, fetchParams)
                )
            }
        }
    }
}
