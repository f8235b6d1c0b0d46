/*
 * Maps a selected address to the categories LiveData that the view model's repository returns for
 * its location. Input must be a SelectedAddress or null, or the cast throws. A missing address or
 * location gives an empty LiveData that never emits.
 */
package app.browse.observers

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesStockProblemViewModel
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress

class GroceriesStockMapper(
    private val viewModel: HomeGroceriesStockProblemViewModel
) : Function<Any?, LiveData<*>> {
    override fun apply(input: Any?): LiveData<*> =
        (input as SelectedAddress?)?.location?.let { location ->
            viewModel.categoriesRepository.getCategories(
                location
            )
        } ?: MutableLiveData<Any?>()
}
