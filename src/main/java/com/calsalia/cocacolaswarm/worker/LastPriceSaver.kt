/*
 * Collects price-list results from a flow and passes the code of each result that has data to
 * savePreference under "last_price_list", so a later code replaces an earlier one.
 */
package com.calsalia.cocacolaswarm.worker

import com.calsalia.cocacolaswarm.browse.vo.CodeContainer
import kotlinx.coroutines.flow.FlowCollector
import app.net.Result
import results.dataOrNull
import util.savePreference

internal class LastPriceSaver(private val worker:UserLocationWorker) : FlowCollector<Result<CodeContainer>> {
    override suspend fun emit(result: Result<CodeContainer>)
    {
        val action = result.dataOrNull()
        action?.code?.let {
            savePreference(worker.appContext,"last_price_list",it,false)
        }
    }
}
