/*
 * Unwraps a possibly null Result into its Customer through dataOrNull, so a null input gives null.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function

import com.calsalia.cocacolaswarm.browse.vo.Customer

import app.net.Result
import results.dataOrNull

class CustomerMapper<I, O> : Function<I, O> {
    override fun apply(output: I): O = ((output as Result<*>?)?.dataOrNull() as Customer?) as O
}
