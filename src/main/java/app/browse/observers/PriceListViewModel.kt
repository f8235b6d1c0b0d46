/*
 * Follows the current location to a price list: each location emission switches to the database
 * row loaded for the joined location and maps it to its priceList, while a null location switches
 * to an empty LiveData that never emits. isEnabled reports whether that price list includes tax.
 */
package app.browse.observers

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import com.calsalia.cocacolaswarm.db.PriceList
import com.calsalia.wabi.shareddb.joinToString

class PriceListViewModel(
    locationRepository: LocationRepository,
    private val priceRepository: CatalogRepository
) : PriceSource {

    override val priceList: LiveData<PriceList?>
    private val taxIncluded: LiveData<Boolean>

    init {
        priceList = locationRepository.getLocationFlow().asLiveData()
            .switchMap {
                val location = it?.location
                if (location != null)
                    (priceRepository.database.totalDao().load(location.joinToString())).map { it?.priceList }
                else
                    MutableLiveData()
            }
        taxIncluded = priceList.map(TaxIncludedMapper()::apply)
    }

    override val isEnabled: LiveData<Boolean> get() = taxIncluded

    class TaxIncludedMapper() : Function<PriceList?, Boolean> {
        /**
         * A missing price list counts as tax not included, so isEnabled is false until one loads.
         */
        override fun apply(input: PriceList?): Boolean {
            return input?.isTaxIncluded ?: false
        }
    }
}
