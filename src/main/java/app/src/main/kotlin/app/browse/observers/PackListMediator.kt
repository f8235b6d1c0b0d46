/*
 * Turns a bound list of packs into PackItems with availability and cart count. The list is rebuilt
 * whenever the bound source, the cart items or the weight limit change.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.restriction.GroceriesCartViewModel2
import com.calsalia.cocacolaswarm.db.Pack

class PackListMediator(private val repository: GroceriesCartViewModel2) : PackListSource {

    @JvmField val packs = MediatorLiveData<List<PackItem>>()

    /**
     * Store ids are passed as null while the cart is empty; a null list gives a null result.
     */
    fun toItems(list: List<Pack>?): List<PackItem>? {
        val cartEmpty = repository.isCartEmpty()
        val stores = repository.storeIds.value?.takeUnless { cartEmpty }
        val maxWeight = repository.hasWeightLimit.value == true
        return list?.map { pack ->
            PackItem(
                pack,
                pack.isAvailableInStores(stores, maxWeight),
                repository.getItemCount(pack.id)
            )
        }
    }

    /**
     * Call once per mediator: a second call adds the cart and weight sources again with new
     * observers, and MediatorLiveData throws for that.
     */
    override fun <S> bindSource(source: LiveData<S>, transformation: (S) -> List<Pack>?) {
        packs.addSource(source) { packs.value = toItems(transformation(it)) }
        packs.addSource(repository.cartItemsNext) {
            // Only the source's current value is transformed again; until the source has a value,
            // the list becomes null.
            packs.value = toItems(source.value?.let { value -> transformation(value) })
        }
        packs.addSource(repository.hasWeightLimit) {
            packs.value = toItems(source.value?.let { value -> transformation(value) })
        }
    }

    override fun getPacks(): LiveData<List<PackItem>> = packs

    override fun getRepository(): GroceriesCartViewModel2 = repository
}
