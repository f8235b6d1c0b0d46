/*
 * Turns a CategoryPackPaged into a PackItem of the pack, its stock for the given storeIds and
 * availableOnly flag, and the repository's item count for that pack id.
 */
package app.browse.observers

import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel
import com.calsalia.cocacolaswarm.db.CategoryPackPaged

class PagedPackCollector(
    private val storeIds: HashSet<String>?,
    private val availableOnly: Boolean,
    private val viewModel: CategoriesViewModel
) {

    operator fun invoke(packItem: CategoryPackPaged): PackItem {
        val stock = packItem.pack.isAvailableInStores(storeIds, availableOnly)
        return PackItem(
            packItem.pack,
            stock,
            viewModel.getRepository().getItemCount(packItem.pack.id)
        )
    }

}
