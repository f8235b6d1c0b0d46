package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.ViewModel

import gateway.PaymentGateway

/**
 * Every PaymentGateway call is forwarded unchanged to delegate.
 */
class PayMoneyRequestViewModel(val delegate: PaymentGateway) : ViewModel(), PaymentGateway by delegate {
}
