/*
 * Exposes whether prices are enabled and the current price list, which may be null.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import com.calsalia.cocacolaswarm.db.PriceList

interface PriceSource {
    val isEnabled: LiveData<Boolean>
    val priceList: LiveData<PriceList?>
}
