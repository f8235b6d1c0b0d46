package com.calsalia.cocacolaswarm.buy.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import app.restriction.GroceriesCartViewModel2
import app.net.Result

class PaymentMethodViewModel(
    cart: GroceriesCartViewModel2,
) : ViewModel() {

    /**
     * Keeps the constructor argument reachable as a property.
     */
    val cart = cart

    class IsWabiPaymentMapper : Function<Result<CartInfo>?, Boolean> {

        override fun apply(input: Result<CartInfo>?): Boolean {
            // True only while the order result is loading; a success or failure gives false
            // whatever the payment method.
            return input is Result.Loading
        }

    }

    val cartState = cart.data

    val paymentMethod = cartState.map(IsWabiPaymentMapper()::apply)

    /** Fetches the cart's payment data again: the cart is posted anew, and its result source is rebuilt. */
    fun retry() {
        cart.cartLiveData.value = cart.cartLiveData.value
    }

}
