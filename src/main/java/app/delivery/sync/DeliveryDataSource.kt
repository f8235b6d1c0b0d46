/*
 * Declares the backend delivery operations: placing, repeating, cancelling, rating and finding
 * deliveries, listing rating problems and cancellation reasons, and requesting a Yopago payment.
 * None of the methods suspend. Each returns an ApiResponse whose data is nullable, so callers must
 * check both status and data. DeliveryRepository2 implements it with GraphQL requests, and
 * DeliveryMiniRemoteMediator calls findDeliveriesPaged on the IO dispatcher.
 */
package app.delivery.sync

import app.net.ApiResponse
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem
import com.calsalia.cocacolaswarm.buy.vo.PendingPayment
import com.calsalia.cocacolaswarm.buy.vo.PlaceOrderWithPaymentAgainstDeliveryResult
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderResult
import com.calsalia.cocacolaswarm.db.CustomerCancellationReasonOutput
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.DeliveryMini
import com.calsalia.cocacolaswarm.db.DeliveryWithPayment
import com.calsalia.cocacolaswarm.db.RatingResponse
import com.calsalia.cocacolaswarm.graphql.DateInput
import com.calsalia.wabi.shareddb.ElementsContainer

interface DeliveryDataSource {
    /**
     * items maps an item key to its quantity; the implementation turns each entry into one pack
     * input.
     */
    fun placeOrderWithPayment(customerId: String, address: SelectedAddress, paymentMethodType: String, items : Map<String, Int>, orderHash: String, deliveryDate: DateInput?, couponCode: String?, tip: Float?): ApiResponse<PlaceOrderWithPaymentAgainstDeliveryResult?>
    fun cancelDelivery(deliveryId: String, customerId: String, email: String, name: String, reason: String, reasonKey: String): ApiResponse<Delivery?>
    fun findDeliveries(userId: String): ApiResponse<ElementsContainer<DeliveryWithPayment>?>
    fun dismissRateDelivery(delivery: String): ApiResponse<Boolean?>
    fun getCustomerRatingProblems(): ApiResponse<List<CustomerRatingProblem>?>
    fun rateDelivery(customer: String, deliveryId: String, carrierId: String, score: Int, comment: String?, reasonKey: String?): ApiResponse<RatingResponse?>
    fun getCustomerCancellationReasons(): ApiResponse<List<CustomerCancellationReasonOutput>?>
    /**
     * page is zero-based; the mediator passes 0 on refresh.
     */
    fun findDeliveriesPaged(userId: String, page: Int): ApiResponse<ElementsContainer<DeliveryMini>?>
    fun findDeliveriesNotRatedByCustomer(id: String): ApiResponse<ElementsContainer<Delivery>?>
    /**
     * Unlike findDelivery, this accepts a null id; DeliveryRepository2 sends the same
     * findDeliveryById query for both.
     */
    fun findDeliveryById(deliveryId: String?): ApiResponse<Delivery?>
    fun findDelivery(deliveryId: String): ApiResponse<Delivery?>
    fun repeatOrder(deliveryId: String, selectedAddress: SelectedAddress, deliveryDate: DateInput?): ApiResponse<RepeatOrderResult?>
    fun requestYopagoPayment(delivery: String, customerId: String): ApiResponse<PendingPayment?>
}
