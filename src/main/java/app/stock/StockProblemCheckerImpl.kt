/*
 * Derives the home screens from the location flow and the stock warnings from those screens, each
 * built lazily on first read. A location change swaps in the repository's screens for the new
 * place, and the warnings follow whatever the screens LiveData emits.
 */
package app.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import app.net.Result
import app.observers.FormState
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.browse.vo.StockProblemItem
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import com.wabi.customer.R
import results.dataOrNull

class StockProblemCheckerImpl(
    private val repository: CatalogRepository,
    private val userLocationResource: LocationRepository
) : StockProblemChecker {

    override val categoriesForm = FormState()

    /**
     * The home screens of the selected address; nothing is requested while no address has a location. One load
     * serves every reader, so they all see the same container in the order they observe it.
     */
    private val homeScreens: LiveData<Result<HomeScreensContainer>> by lazy {
        // switchMap drops the previous address's source; a null address or location yields an
        // empty MutableLiveData, which emits nothing, so observers get no new value rather than an
        // empty result.
        userLocationResource.getLocationFlow().asLiveData().switchMap { address ->
            address?.location?.let { repository.getHomeScreens(it, false) } ?: MutableLiveData()
        }
    }

    override fun getScreensContainer(): LiveData<Result<HomeScreensContainer>> = homeScreens

    /**
     * Maps screens to warnings. A sleeping first tab with opensAt gives one item using that time,
     * and without it the plain sleeping text. High demand gives its own item. A result without
     * data, where dataOrNull is null, gives an empty list.
     */
    override val stockProblems: LiveData<List<StockProblemItem>> by lazy {
        getScreensContainer().map { result ->
            when (val tab = result.dataOrNull()?.homeTab1) {
                is HomeScreen.Sleeping -> listOf(
                    if (tab.opensAt != null) StockProblemItem(R.drawable.ic_store, R.string.stock_problem_sleeping_opens_at, tab.opensAt)
                    else StockProblemItem(R.drawable.ic_store, R.string.stock_problem_sleeping, null)
                )
                is HomeScreen.HighDemand -> listOf(StockProblemItem(R.drawable.ic_store, R.string.stock_problem_high_demand, null))
                else -> emptyList()
            }
        }
    }
}
