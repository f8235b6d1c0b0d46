package com.calsalia.cocacolaswarm.soltefen.wabi.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.moneyrequest.GetMoneyRequestFlow
import app.moneyrequest.MoneyRequestSource
import app.net.RetryTrigger

internal class RequestIdMapper(private val repo: MoneyRequestSource) : Function<String, LiveData<Any>> {
    /**
     * A new RetryTrigger per id keeps loading state from one request out of the next.
     */
    override fun apply(requestId: String): LiveData<Any> {
        val resource = RetryTrigger()
        return resource.retryableFlow(GetMoneyRequestFlow(resource, repo, requestId)).asLiveData() as LiveData<Any>
    }
}
