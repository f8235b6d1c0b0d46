/*
 * Exposes a PaymentDelegate as a ViewModel, forwarding every call to delegate.
 */
package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.ViewModel

import app.payment2.PaymentDelegate

class PayWithSolteFenViewModel(val delegate: PaymentDelegate) : ViewModel(), PaymentDelegate by delegate
