/*
 * CartFetch is a function object, so each invoke returns a fresh cold flow, and nothing runs until
 * that flow is collected. On collection it reads the stored packs for the cart's item keys and
 * emits them as Loading. It then sends the cart request and maps the response status to one
 * Result. The pack ids come from sortOrders while the request sends request, two separate carts
 * given by the caller. flowOn moves the whole block to Dispatchers.IO, so the database read and
 * the blocking call stay off the collector's thread.
 */
package app.browse.flow

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import app.restriction.GroceriesCart
import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Emits locally stored pack data as Loading first, then exactly one result mapped from the cart
 * request.
 */
class CartFetch(
    private val resultCallback: RetryTrigger, private val dataSources: SwarmDataHolder,
    private val sortOrders: GroceriesCart,
    private val request: GroceriesCart
) : Function0<Flow<Result<CartInfo>>> {
    override fun invoke(): Flow<Result<CartInfo>> {
        return flow<Result<CartInfo>> {
            val packDao = dataSources.db.packDao()
            // Pack ids are the keys of the cart's items map. The list is presized to the number of
            // items.
            val ids: MutableList<String> = ArrayList<String>(sortOrders.items.size)
            // Only the map's keys are read; its values play no part in the database query.
            for (pack in sortOrders.items.entries) {
                ids.add(pack.key)
            }
            val collector = CartInfoFlow(packDao.load(ids))

            // first() takes only the initial database snapshot. Later database changes are not
            // emitted by this flow.
            emit(Result.Loading<CartInfo>(collector.first(), resultCallback))
            // An UnauthorizedException becomes a made-up 401 response, so it goes through the same
            // status mapping as a real one. Its data is the message string, which is never cast
            // because only the SUCCESS branch casts.
            val response = try {
                dataSources.api.loadCartInfo(request)
            } catch (e: UnauthorizedException) {
                ApiResponse<Any?>(
                    body = "",
                    data = e.message,
                    code = 401,
                    debugUrl = e.message,
                    status = ResultStatus.UNAUTHORIZED
                )
            }
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    // The cast requires getCart to return CartInfo data on SUCCESS. Any other type
                    // throws ClassCastException.
                    emit(Result.Success(
                        response.data as CartInfo,
                        response.debugUrl,
                        resultCallback
                    ))
                }
                // ERROR_PARSING is reported as a plain error with the body, like ERROR.
                ResultStatus.ERROR_PARSING, ResultStatus.ERROR -> {
                    // Error and Offline carry null data, so the packs already emitted with Loading
                    // are not repeated in the final result.
                    emit(Result.Error<CartInfo>(
                        null,
                        response.body,
                        response.debugUrl,
                        resultCallback
                    ))
                }
                ResultStatus.UNAUTHORIZED -> {
                    emit(Result.Unauthorized<CartInfo>(
                        response.debugUrl,
                        resultCallback
                    ))
                }
                ResultStatus.OFFLINE -> {
                    emit(Result.Offline<CartInfo>(
                        null,
                        response.debugUrl,
                        resultCallback
                    ))
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
