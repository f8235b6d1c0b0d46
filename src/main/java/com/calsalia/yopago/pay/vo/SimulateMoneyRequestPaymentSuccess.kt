/*
 * Successful payment simulation holding the amount; fields wraps amount and Money's
 * locale-specific selection in braces.
 */
package com.calsalia.yopago.pay.vo

import com.calsalia.yopago.core.entities.Money

/**
 * The amount that paying the money request would charge.
 */
data class SimulateMoneyRequestPaymentSuccess(val amount: Money) : SimulateMoneyRequestPaymentResult {
    companion object {
        fun fields(locale: String) = "{amount${Money.fields(locale)}}"
    }
}
