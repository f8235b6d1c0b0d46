/*
 * Rebuilds a GroceriesCart whenever customer info, item counts or the address from the location
 * flow changes, and emits null while items or a location are missing. Each non-null cart is loaded
 * through a retryable CartFetch flow, and that result feeds the store ids, sorted cart items,
 * weight-limit flag and addressReady. selectedAddress is state shared by the three cart sources:
 * only the address source writes it, so customer or item changes before the first address give a
 * null cart. Missing repeat-order items are kept apart from the cart, as a list plus a show flag.
 */
package app.restriction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.browse.flow.CartFetch
import app.browse.flow.LocationRepository
import app.browse.flow.SwarmDataHolder
import app.net.Result
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import results.dataOrNull
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations
import com.calsalia.cocacolaswarm.buy.vo.CartItem
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderMissingItem
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.wabi.shareddb.Coordinates

class GroceriesCartViewModel2(
    addresses: LocationRepository,
    val source: CustomerLiveData,
    val repository: SwarmDataHolder,
    val maxItems: Int
) {

    /**
     * Last address from the location flow, kept so the customer and item sources can build a cart
     * without an address of their own.
     */
    var selectedAddress : SelectedAddress? = null

    val itemCounts = MutableLiveData<Map<String, Int>>()
    val addresses = addresses.getLocationFlow()

    val cartLiveData = MediatorLiveData<GroceriesCart>().apply {
        addSource(source) { value = buildGroceriesCart(shoppingId = it, location = selectedAddress?.location, items = itemCounts.value) }
        addSource(itemCounts) { value = buildGroceriesCart(shoppingId = source.value, location = selectedAddress?.location, items = it) }
        addSource(this@GroceriesCartViewModel2.addresses.asLiveData()) {
            selectedAddress = it
            value = buildGroceriesCart(shoppingId = source.value, location = it?.location, items = itemCounts.value)
        }
    }
    //The first value holds the missing items and the second flag tells
    //whether they should be shown.
    val missingItems = MutableLiveData<Pair<List<RepeatOrderMissingItem>?, Boolean>>()

    /**
     * switchMap drops the previous fetch when a new cart arrives, and each cart gets its own
     * RetryTrigger; a null cart emits a null result instead of fetching.
     */
    val data = cartLiveData.switchMap { cart ->
        cart?.let {
            RetryTrigger().let { trigger ->
                trigger.retryableFlow(CartFetch(trigger, repository, cart, it)).asLiveData()
            }
        } ?: MutableLiveData<Result<CartInfo>?>(null)
    }

    /** The store groups every pack of the cart can be bought in (ObserverDispatcher 11 narrows them). */
    val storeIds: LiveData<HashSet<String>?> = MediatorLiveData<HashSet<String>?>().apply {
        addSource(data, app.ui.ObserverDispatcher(this@GroceriesCartViewModel2, this, 11))
    }

    val cartItemsNext =
        MediatorLiveData<List<CartItem>>().apply {
            // Only recomputed when a fetch result arrives, so a count change shows here after the
            // refetch it causes.
            addSource(data) { result ->
                value = toCartItems(itemCounts.value, result?.dataOrNull()?.packs)
            }
        }

    /**
     * False when the result is null, has no data, or lacks the MaximumPurchaseWeightReached
     * validation.
     */
    val hasWeightLimit = data.map { result ->
        result?.dataOrNull()?.validations?.contains(SoftValidations.MaximumPurchaseWeightReached) == true
    }

    fun clearCart() {
        // A null value differs from the empty map, so it still clears; an already empty map skips
        // the write and the cart rebuild it would cause. Clearing makes buildGroceriesCart return
        // null, so data turns null.
        if (itemCounts.value != emptyMap<String, Int>()) {
            itemCounts.value = emptyMap()
            missingItems.value = Pair(null, false)
        }
    }

    /**
     * Example: items {"a" to 2} with no location gives null; with a location and a blank customer
     * id, customer becomes null while birth date and discount pass through.
     */
    fun buildGroceriesCart(shoppingId: UserInfo?, location: Coordinates?, items: Map<String, Int>?): GroceriesCart? {
        return if (items.isNullOrEmpty() || location == null) null
        else GroceriesCart(
            items = items,
            location = location,
            customer = shoppingId?.customerId.takeIf { !shoppingId?.customerId.isNullOrBlank() },
            dateOfBirth = shoppingId?.dateBirth,
            externalDiscount = shoppingId?.extDiscountId
        )
    }

    /**
     * Every source posts null, and the trailing distinctUntilChanged passes only the first, so
     * observers get a single signal after the first count change or fetch result.
     */
    val addressReady = MediatorLiveData<Any?>().also {
        it.addSource(itemCounts.distinctUntilChanged()) { _ ->
            it.postValue(null)
        }
        it.addSource(data) { _ ->
            it.postValue(null)
        }
    }.distinctUntilChanged()

    /**
     * Returns 0 for an unknown pack or before any counts are set.
     */
    fun getItemCount(packId: String): Int {
        return itemCounts.value?.get(packId) ?: 0
    }

    fun isCartEmpty(): Boolean {
        return itemCounts.value.isNullOrEmpty()
    }

    /**
     * Example: counts {"b" to 1, "a" to 3} and packs [b, a, c] give [a×3, b×1]; c has no count and
     * is dropped, and null packs give an empty list.
     */
    fun toCartItems(counts: Map<String, Int>?, packs: List<Pack>?): List<CartItem> {
        return packs?.mapNotNull { pack -> counts?.get(pack.id)?.let { CartItem(pack = pack, count = it) } }?.sortedWith { o1, o2 -> compareValues(o1.pack.id, o2.pack.id)  } ?: emptyList()
    }

    /**
     * Keeps the current list and replaces only the flag; with no earlier value the list starts
     * empty rather than null.
     */
    fun updateMissingItemsFlag(shouldShow: Boolean) {
        val itemPair = missingItems.value
        if (itemPair != null) {
            missingItems.value = itemPair.copy(second = shouldShow)
        } else {
            missingItems.value = Pair(emptyList(), shouldShow)
        }
    }

}
