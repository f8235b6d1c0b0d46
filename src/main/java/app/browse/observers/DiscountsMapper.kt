/*
 * Maps a selected address to discount data as LiveData. Input must be a SelectedAddress or null,
 * or the cast throws. When there is a location, a new RetryTrigger is made for each input; the
 * same trigger builds the retryable flow and is passed into the DiscountRequestFlow it invokes. A
 * null address or location yields an empty LiveData that never emits.
 */
package app.browse.observers

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.net.RetryTrigger
import app.login.data.DiscountRequestFlow
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress

class DiscountsMapper(private val viewModel: DiscountsViewModel) : Function<Any?, LiveData<*>> {
    override fun apply(input: Any?): LiveData<*> =
        (input as SelectedAddress?)?.location?.let { location ->
            RetryTrigger().let { trigger ->
                trigger.retryableFlow {
                    DiscountRequestFlow(trigger, viewModel.repository, location)()
                }
            }.asLiveData()
        } ?: MutableLiveData<Any?>()
}
