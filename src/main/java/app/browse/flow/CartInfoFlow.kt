/*
 * Adapts a flow of pack lists into a flow of CartInfo; collecting it collects the upstream and
 * maps each list.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import com.calsalia.cocacolaswarm.db.Pack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartInfoFlow(private val upstream: Flow<List<Pack>>) : Flow<CartInfo> {
    override suspend fun collect(collector: FlowCollector<CartInfo>) {
        upstream.collect(CartInfoCollector(collector))
    }

    private class CartInfoCollector(private val downstream: FlowCollector<CartInfo>) : FlowCollector<List<Pack>> {
        override suspend fun emit(value: List<Pack>) {
            // One CartInfo per upstream list, in order, with null second field; an empty list
            // still yields one.
            downstream.emit(CartInfo(value, null, emptyList()))
        }
    }
}
