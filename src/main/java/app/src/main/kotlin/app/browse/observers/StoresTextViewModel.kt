/*
 * Builds a text with the number of cart stores and the selected street, rebuilt when the cart's
 * store ids or the location flow change. The location callback caches the address in
 * selectedAddress so that the store callback can use its street. distinctUntilChanged drops
 * repeats of the same text, and observeRestaurantId serves the result.
 */
package app.browse.observers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import app.browse.flow.LocationRepository
import app.restriction.GroceriesCartViewModel2

class StoresTextViewModel(
    val cart: GroceriesCartViewModel2,
    addressRepo: LocationRepository,
    context: Context
) : RestaurantIdSource {

    /**
     * Null until the location LiveData delivers, which happens only while the text is observed;
     * outside writes change the street used by the next store-driven rebuild.
     */
    var selectedAddress: SelectedAddress? = null
    private val addresses = addressRepo.getLocationFlow()
    private val storesText: LiveData<String?>

    init {
        val text = MediatorLiveData<String?>()
        text.addSource(cart.storeIds) { stores ->
            text.value = buildText(stores?.size ?: 0, selectedAddress?.street1, context)
        }
        text.addSource(addresses.asLiveData()) { address ->
            selectedAddress = address
            // A null store set counts as 0. For example, 3 store ids give the resource formatted
            // with "3" and the street.
            text.value = buildText(cart.storeIds.value?.size ?: 0, address?.street1, context)
        }
        storesText = text.distinctUntilChanged()
    }

    // No text while no store is selected
    fun buildText(count: Int, address: String?, context: Context): String? =
        context.takeIf { count != 0 }
            ?.getString(R.string.stores_with_product_selection_with_address, count.toString(), address)

    /**
     * Emits the stores text, or null when the cart has no store ids.
     */
    override fun observeRestaurantId(): LiveData<String?> = storesText
}
