/*
 * Selects the wallet id from a UserInfo, for use as a map function.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function

import app.restriction.UserInfo

class ProfileSelector<I, O> : Function<I, O> {
    override fun apply(output: I): O = (output as UserInfo).walletId as O
}
