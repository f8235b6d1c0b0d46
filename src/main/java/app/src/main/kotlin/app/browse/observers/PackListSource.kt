/*
 * Contract for a PackItem list LiveData, its cart repository, and binding a source whose values
 * map to packs.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import app.restriction.GroceriesCartViewModel2
import com.calsalia.cocacolaswarm.db.Pack

interface PackListSource {
    fun getPacks(): LiveData<List<PackItem>>
    fun getRepository(): GroceriesCartViewModel2
    fun <S> bindSource(source: LiveData<S>, transformation: (S) -> List<Pack>?)
}
