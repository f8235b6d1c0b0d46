/*
 * Loads one pack for a search query and the current location, then derives view state from the
 * result. The query and the location are combined into pairs. Each new pair switches addressPacks
 * to a fresh retryable lookup that runs on the IO dispatcher. packItems rebuilds a PackItem
 * whenever the pack result, the weight-limit flag or the store ids change. The availability and
 * restriction streams are mapped from these, and pack list, cart and price behaviour is delegated
 * to the constructor's sources.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import app.browse.flow.CatalogRepository
import app.browse.flow.FindPackByIdFlowFactory
import app.browse.flow.LocationRepository
import app.browse.observers.PackItem
import app.browse.observers.PackCart
import app.browse.observers.PackListSource
import app.browse.observers.PriceSource
import app.net.RetryTrigger
import app.net.Result
import results.dataOrNull
import results.successData
import livedata.combine

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.findTimeRestriction
import com.calsalia.cocacolaswarm.db.findAgeRestriction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Views the details of a given pack.
 */
class PackDialogViewModel(
    val categoryRepository: CatalogRepository,
    locationRepository: LocationRepository,
    packSource: PackListSource,
    selectionSource: PackCart,
    priceSource: PriceSource
) : ViewModel(),
    PackListSource by packSource,
    PackCart by selectionSource,
    PriceSource by priceSource {

    /** Live data containing the query string used to load the pack. */
    val searchQuery = MutableLiveData<String>()
    /**
     * asLiveData collects the location flow only while this live data has active observers.
     */
    val locationLiveData = locationRepository.getLocationFlow().asLiveData()

    /** Live data containing address specific packs. */
    @JvmField val addressPacks: LiveData<Result<Pack>> = searchQuery.combine(
        locationLiveData,
        SearchLocationPair
    ).switchMap {
        val location = it.second
        if (location != null) {
            val address = it.first
            // A new trigger for each query and location pair limits retries to this lookup. The
            // query is passed twice to the factory.
            val retryTrigger = RetryTrigger()
            retryTrigger.retryableFlow(
                FindPackByIdFlowFactory(
                    retryTrigger, categoryRepository,
                    address, address, location
                )
            ).flowOn(Dispatchers.IO).asLiveData()
        } else {
            // Without a location no lookup starts, so addressPacks emits nothing new until a
            // location arrives.
            MutableLiveData<Result<Pack>>()
        }
    }

    /** Live data containing packs based on selected store. */
    val packItems: LiveData<PackItem?> = MediatorLiveData<PackItem?>().apply {
        // A null result gives a null pack. inRange is true only when successData() returns
        // non-null.
        addSource(addressPacks) { result ->
            value = toPackItem(
                result.dataOrNull(),
                getRepository().hasWeightLimit.value,
                getRepository().storeIds.value,
                result?.successData() != null
            )
        }
        // Weight-limit changes pass inRange as true, whatever state the current result is in.
        addSource(getRepository().hasWeightLimit) { weightLimit ->
            value =
                toPackItem(addressPacks.value?.dataOrNull(), weightLimit, getRepository().storeIds.value, true)
        }
        // Each source rebuilds from the latest values of the other two, so the order in which the
        // sources emit does not matter.
        addSource(getRepository().storeIds) { items ->
            value =
                toPackItem(
                    addressPacks.value?.dataOrNull(),
                    getRepository().hasWeightLimit.value,
                    items,
                    true
                )
        }
    }

    /** Age restriction of the loaded pack. */
    val ageRestriction = addressPacks.map {
        // Wraps the single pack in a list for the shared restriction lookup. The value is null
        // while no pack is loaded.
        it.dataOrNull()?.let { pack -> findAgeRestriction(listOf(pack)) }
    }

    /** Time restriction of the loaded pack. */
    val timeRestriction = addressPacks.map {
        // Uses the same single-pack list form as the age restriction.
        it.dataOrNull()?.let { pack -> findTimeRestriction(listOf(pack)) }
    }

    /** Live data containing availability status of pack. */
    val availability = packItems.map {
        // The value is null when packItems holds null.
        it?.isAvailable
    }

    /**
     * Sets the live data to [PackItem]
     * @param['weightLimitReached'] boolean indicating whether the user has reached
     *  their weight limit.
     */
    fun toPackItem(
        pack: Pack?,
        weightLimitReached: Boolean?,
        items: Set<String>?,
        inRange: Boolean?
    ): PackItem? =
        if (weightLimitReached != null && pack != null)
            /**
             * A PackItem is built only when both the weight-limit flag and the pack are known,
             * otherwise the result is null. When the limit is reached, null replaces the store
             * ids. inRange is inverted before it is passed on: a successful load (true) passes
             * false, and a null inRange passes null.
             */
            PackItem(
                pack,
                pack.isAvailableInStores(if (weightLimitReached) null else items, inRange?.not()),
                getRepository().getItemCount(pack.id)
            ) else null
}
