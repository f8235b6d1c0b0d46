/*
 * Turns each ClientSession posted to session into a new retryable public-key fetch for that
 * session, exposed as creditCardSession. Because it uses switchMap, a newer session replaces the
 * previous fetch's LiveData, and only the latest session's result reaches observers.
 */
package com.calsalia.cocacolaswarm.soltefen.gateways.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.net.RetryTrigger
import com.calsalia.yopago.gateways.ingenico.vo.ClientSession
import ingenico.IngenicoRepository
import ingenico.PublicKeyFetchFlow

class IngenicoCreditCardViewModel(
    @JvmField val repository: IngenicoRepository
) : ViewModel() {

    /**
     * Loading state
     */
    val loading = MutableLiveData<Boolean>()

    val session = MutableLiveData<ClientSession>()
    @JvmField val creditCardSession = session.switchMap(SessionToCreditCard(repository)::apply)

    private class SessionToCreditCard(
        private val repo: IngenicoRepository
    ) : Function<ClientSession, LiveData<Any>> {

        override fun apply(session: ClientSession): LiveData<Any> {
            // A new RetryTrigger per session, shared by the flow and its source, so a retry only
            // repeats the fetch for this session.
            val retryTrigger = RetryTrigger()
            return retryTrigger
                .retryableFlow(PublicKeyFetchFlow(retryTrigger, repo, session))
                .asLiveData()
        }
    }
}
