/*
 * Preference edit block that turns the deprecated address into its new form, serialises it to JSON
 * with Gson and stores it under the last-used location key.
 */
package app.browse.flow

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

internal class MigrationSaveCoroutine(private val address: LocationRepositoryImpl.SelectedAddressDeprecated) :
    suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(editor: MutablePreferences) {
        val gson = Gson()
        val json = gson.toJson(this.address.migrateToSelectAddress())
        editor[LocationRepositoryImpl.LAST_USED_LOCATION_KEY] =
            json
    }
}
