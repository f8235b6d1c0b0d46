package app.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import app.net.Result
import app.observers.FormState
import com.calsalia.cocacolaswarm.db.HomeScreensContainer

class StockProblemCheckerImpl(
    private val repository: CatalogRepository,
    private val userLocationResource: LocationRepository
) : StockProblemChecker {

    override val categoriesForm = FormState()

    /** The home screens of the selected address; nothing is requested while no address has a location. */
    override fun getScreensContainer(): LiveData<Result<HomeScreensContainer>> =
        userLocationResource.getLocationFlow().asLiveData().switchMap { address ->
            address?.location?.let { repository.getHomeScreens(it, false) } ?: MutableLiveData()
        }
}
