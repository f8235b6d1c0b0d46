package com.calsalia.cocacolaswarm.soltefen.pay.vm

import androidx.lifecycle.ViewModel

import app.soltefen.SolteFenAuthHelper

/**
 * Every SolteFenAuthHelper call is forwarded unchanged to delegate.
 */
class PayMoneyRequestViewModel(val delegate: SolteFenAuthHelper) : ViewModel(), SolteFenAuthHelper by delegate {
}
