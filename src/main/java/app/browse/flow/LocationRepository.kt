/*
 * Contract for observing, saving and clearing the user's selected address, which callers read as a
 * flow.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun getLocationFlow(): Flow<SelectedAddress?>
    suspend fun saveLocation(addressInput: SelectedAddress)
    fun clearLocations()
}
