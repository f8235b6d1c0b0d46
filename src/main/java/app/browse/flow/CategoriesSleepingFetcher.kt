/*
 * Wraps one getSleeping call on the paging boundary, for the given coordinates, in a cold flow.
 * The flow emits Loading and then one final Result, and every emission carries the same
 * RetryTrigger. The class is itself a function type that returns this flow, so it can be passed
 * wherever a flow factory is expected. Each collection repeats the network call on the IO
 * dispatcher.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.browse.vo.Sleeping
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Turns one price-list sleeping request into a flow of Result states, tagging each emission with the
 * RetryTrigger that started it.
 */
class CategoriesSleepingFetcher(
    private val requestType: RetryTrigger,
    private val api: CatalogRepository, private val coordinates: Coordinates
) : () -> Flow<Result<Sleeping>> {

    override fun invoke(): Flow<Result<Sleeping>> {
        return flow<Result<Sleeping>> {
            // Loading is emitted before the request starts, so collectors can show progress, and
            // it holds no data yet.
            emit(Result.Loading(null, requestType))
            // An unauthorized call is turned into a 401 response instead of failing the flow
            val response: ApiResponse<*> = try {
                api.pagingBoundary.getSleeping(coordinates)
            } catch (e: UnauthorizedException) {
                ApiResponse("", e.message, 401, e.message, ResultStatus.UNAUTHORIZED)
            }
            // Each status maps to one emission: SUCCESS, OFFLINE and UNAUTHORIZED get their own
            // Result types, and any other status becomes an Error whose message is the response
            // body.
            when (response.status) {
                ResultStatus.SUCCESS ->
                    emit(Result.Success(response.data as Sleeping?, response.debugUrl, requestType))
                ResultStatus.OFFLINE -> {
                    emit(Result.Offline(
                        null,
                        debugUrl = response.debugUrl,
                        retry = requestType
                    ))
                }
                ResultStatus.UNAUTHORIZED -> emit(Result.Unauthorized(
                    debugUrl = response.debugUrl,
                    retry = requestType
                ))
                else -> {
                    emit(Result.Error(
                        null,
                        message = response.body,
                        debugUrl = response.debugUrl,
                        retry = requestType
                    ))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

}
