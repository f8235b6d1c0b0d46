/*
 * Wraps a pack with its availability and cart count.
 */
package app.browse.observers

import com.calsalia.cocacolaswarm.db.AgeRestriction
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.TimeRestriction

data class PackItem(val pack: Pack, val isAvailable: Boolean, val count: Int) {
    /**
     * Uses only the first AgeRestriction and first TimeRestriction; with none, min age is 0 and
     * isInEffect is false.
     */
    fun getMinAge(): Int = pack.restrictions.filterIsInstance<AgeRestriction>().firstOrNull()?.years ?: 0
    fun isInEffect(): Boolean = pack.restrictions.filterIsInstance<TimeRestriction>().firstOrNull()?.inEffect ?: false
}
