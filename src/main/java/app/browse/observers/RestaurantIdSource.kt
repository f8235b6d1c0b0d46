/*
 * Exposes the current restaurant id, which may be null, as observable LiveData.
 */
package app.browse.observers

import androidx.lifecycle.LiveData

interface RestaurantIdSource {
    fun observeRestaurantId(): LiveData<String?>
}
