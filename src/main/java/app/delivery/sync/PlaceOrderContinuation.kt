/*
 * Places an order as the body of a flow and emits its states: Loading first, then exactly one of
 * Success, Offline, Unauthorized or Error. The request goes through repo.api, and an
 * UnauthorizedException is turned into a 401 response so that it ends in the Unauthorized state.
 * When the server returns an order id, three things happen before Success is emitted. The id is
 * stored as the last groceries delivery, a WalletUpdaterWorker job is queued with the selected
 * address, and the app store discount is cleared.
 */
package app.delivery.sync

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.PlaceOrderWithPaymentAgainstDeliveryResult
import com.calsalia.cocacolaswarm.db.CustomerDeliveryType
import com.calsalia.cocacolaswarm.graphql.DateInput
import com.calsalia.cocacolaswarm.worker.WalletUpdaterWorker
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.FlowCollector
import app.net.ApiResponse
import app.net.ResultStatus
import app.net.Result
import app.net.RetryTrigger

class PlaceOrderContinuation(
    private val scope: RetryTrigger,
    private val repo: DeliveryRepository,
    private val cartId: String,
    private val shippingAddress: SelectedAddress,
    private val notes: String,
    private val items: Map<String, Int>,
    private val slotId: String,
    private val deliveryDate: DateInput?,
    private val tip: Float?,
    private val selectedAddress: SelectedAddress
): suspend (FlowCollector<Result<PlaceOrderWithPaymentAgainstDeliveryResult>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<Result<PlaceOrderWithPaymentAgainstDeliveryResult>>)
    {
        // Loading is emitted before any preference or network work, so collectors see progress at
        // once.
        flow.emit(Result.Loading(data = null, retry = scope))
        val result: ApiResponse<PlaceOrderWithPaymentAgainstDeliveryResult?> = when {
            else -> try {
                // The value stored under advertising_id is used; if it is absent, the one under
                // advertising_id_error is used instead. When both are missing, null goes into the
                // request.
                var advertisingId = repo.preferences.getString("advertising_id", null)
                if (advertisingId == null) {
                    advertisingId = repo.preferences.getString("advertising_id_error", null)
                }

                repo.api.placeOrderWithPayment(
                        customerId = cartId,
                        address = shippingAddress,
                        paymentMethodType = notes,
                        items = items,
                        orderHash = slotId,
                        deliveryDate = deliveryDate,
                        couponCode = advertisingId,
                        tip = tip,
                )
            } catch (e: UnauthorizedException) {
                // Only UnauthorizedException is turned into a response here. Any other exception
                // from the call leaves the flow and reaches the collector.
                ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
            }
        }

        // The status names exactly one final state. Any status other than SUCCESS, OFFLINE or
        // UNAUTHORIZED becomes Error, with the response body as its message.
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS status is taken to carry non-null data; the cast throws if the data is
                // null.
                val placeOrderPaymentResult = result.data as PlaceOrderWithPaymentAgainstDeliveryResult
                // The last-delivery record, the wallet work and clearDiscount all depend on the
                // server returning an order id. Success is emitted even when the id is null.
                if (placeOrderPaymentResult.id!=null) {
                    // RateUserContinuation later reads this LAST_GROCERIES_DELIVERY record and
                    // clears it once the same delivery is rated.
                    repo.database.customerDeliveryDao().save(CustomerDeliveryType.LAST_GROCERIES_DELIVERY, placeOrderPaymentResult.id)
                    // Schedule a wallet update for the selected address once the network is available
                    val workRequestUpdateWallet = OneTimeWorkRequestBuilder<WalletUpdaterWorker>()
                            .setInputData(
                                    workDataOf(
                                            "address_id" to selectedAddress.addressId,
                                            "address_street1" to selectedAddress.street1,
                                            "address_street2" to selectedAddress.street2,
                                            "address_notes" to selectedAddress.notes,
                                            "address_type" to selectedAddress.addressType,
                                            "address_lat" to selectedAddress.location.latitude,
                                            "address_lon" to selectedAddress.location.longitude
                                    )
                            )
                            .setConstraints(
                                    Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build()
                            )
                            .build()

                    // Enqueue only hands the request to WorkManager. The worker runs later, once
                    // connected, so the order flow does not wait for the wallet update.
                    repo.workManager.enqueue(workRequestUpdateWallet)

                    repo.appStore.clearDiscount()
                }
                flow.emit(Result.Success(placeOrderPaymentResult, result.debugUrl, retry = scope))

            }
            // If Offline, then emit the offline state
            ResultStatus.OFFLINE -> flow.emit(Result.Offline(data = null, debugUrl = result.debugUrl, retry = scope))
            // If Unauthorized, then emit the unauthorized state
            ResultStatus.UNAUTHORIZED -> {
                flow.emit(Result.Unauthorized(debugUrl = result.debugUrl, retry = scope))
            }
            // If API Error, then emit the error
            else -> flow.emit(Result.Error(data = null, message = result.body, debugUrl = result.debugUrl, retry = scope))
        }
    }

}
