/*
 * Submits a delivery rating as the body of a flow and emits Loading, then one final state. The
 * session's customer id is passed as the first argument of rateDelivery. On success, the returned
 * delivery and its score are stored locally. If that delivery is the one saved as
 * LAST_GROCERIES_DELIVERY by PlaceOrderContinuation, that record is cleared before Success is
 * emitted.
 */
package app.delivery.sync

import com.calsalia.cocacolaswarm.db.CustomerDeliveryType
import com.calsalia.cocacolaswarm.db.RatingResponse
import com.calsalia.networking.UnauthorizedException
import app.net.ApiResponse
import app.net.ResultStatus
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class RateUserContinuation(
    private val scope: RetryTrigger,
    private val repo: DeliveryRepository,
    private val deliveryId: String,
    private val userId: String,
    private val score: Int,
    private val comment: String,
    private val token: String?
): suspend (FlowCollector<Result<RatingResponse>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<Result<RatingResponse>>) {
        flow.emit(Result.Loading(data = null, retry = scope))

        val result: ApiResponse<RatingResponse?> = when {
            else -> try {
                // If the session has no customer id, UnauthorizedException is thrown so the case
                // ends in the same 401 result as a rejected call.
                repo.sessionProvider.getCustomerId()?.let { authToken ->
                    repo.api.rateDelivery(
                            authToken,
                            deliveryId,
                            userId,
                            score,
                            comment,
                            token
                    )
                } ?: run {
                    throw UnauthorizedException()
                }

            } catch (e: UnauthorizedException) {
                // Only UnauthorizedException becomes a response here, including the one thrown for
                // a missing customer id. Other exceptions propagate to the collector.
                ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
            }


        }


        // Statuses other than SUCCESS, OFFLINE and UNAUTHORIZED end as Error, with the response
        // body as the message.
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS status is taken to carry non-null data; the cast throws if the data is
                // null.
                val rating = result.data as RatingResponse

                var deliveryDao = repo.database.deliveryDao()
                var customerDeliveryDao = repo.database.customerDeliveryDao()
                rating.let {
                    // The delivery row is saved first, then its rating record is updated with the
                    // returned score under the same delivery id.
                    deliveryDao.save(it.delivery)
                    deliveryDao.updateRatingDeliveryMini(it.score, it.delivery.id)
                    // first() suspends until the DAO flow emits, then takes its current value, so
                    // the comparison uses the stored record at this moment.
                    var lastDelivery = customerDeliveryDao.load(CustomerDeliveryType.LAST_GROCERIES_DELIVERY).first()

                    // The rated delivery is no longer the pending one
                    if (lastDelivery == it.delivery.id) {
                        customerDeliveryDao.save(CustomerDeliveryType.LAST_GROCERIES_DELIVERY, null)
                    }
                }
                flow.emit(Result.Success(rating, result.debugUrl, retry = scope))

            }
            // If Offline, then emit the offline state
            ResultStatus.OFFLINE -> flow.emit(Result.Offline(data = null, debugUrl = result.debugUrl, retry = scope))
            // If Unauthorized, then emit the unauthorized state
            ResultStatus.UNAUTHORIZED -> flow.emit(
                Result.Unauthorized(
                    debugUrl = result.debugUrl,
                    retry = scope
                )
            )
            // If API Error, then emit the error
            else -> flow.emit(Result.Error(data = null, message = result.body, debugUrl = result.debugUrl, retry = scope))
        }
    }

}
