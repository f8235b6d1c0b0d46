/*
 * Keeps the selected address as JSON in a DataStore preference and exposes it as a flow. When no
 * address is stored, it falls back to one migrated from a legacy SharedPreferences entry with the
 * same key name. Saving first wipes the cached brand, category, restaurant, total and home-screen
 * tables. It then logs the coordinates, stores the new address and enqueues a UserLocationWorker
 * that needs a network connection and receives the latitude and longitude. The legacy entry is
 * removed once it has been read, so later reads return early from migration.
 */
package app.browse.flow

import android.content.SharedPreferences
import analytics.events.AnalyticsTracker
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.cocacolaswarm.worker.UserLocationWorker
import com.calsalia.wabi.shareddb.AddressInput
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

class LocationRepositoryImpl(
    private val smDb: SwarmDb,
    private val wMH: WorkManager,
    private val dataStore: DataStore<Preferences>,
    private val prefs: SharedPreferences,
    private val locationTracker: AnalyticsTracker
) : LocationRepository {

    override fun getLocationFlow(): Flow<SelectedAddress?> {
        return dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else throw exception
            }
            .mapLatest { preferences ->
                val location = preferences[LAST_USED_LOCATION_KEY]
                // Migration runs on every preference emission before the stored value is checked,
                // and mapLatest cancels it if newer preferences arrive first.
                val migrated = migrateLegacyLocation()
                // A non-empty stored value wins; with nothing stored and nothing migrated, Gson is
                // handed the missing or empty value and turns it into null.
                if (!location.isNullOrEmpty() || migrated == null) {
                    Gson().fromJson(location, SelectedAddress::class.java)
                } else {
                    migrated
                }
            }
    }

    override suspend fun saveLocation(addressInput: SelectedAddress) {
        // The DAO deletes are plain non-suspending calls, so they are moved onto the IO dispatcher
        // before the new address is stored.
        withContext(Dispatchers.IO) {
            clearLocations()
        }

        val location = addressInput.location
        locationTracker.logCoordinates(location.latitude, location.longitude)
        // Saved before the worker is enqueued, so observers of getLocationFlow see the new
        // address first.
        dataStore.edit { it[LAST_USED_LOCATION_KEY] = Gson().toJson(addressInput) }

        val data: Data = workDataOf(
            "location_latitude" to location.latitude,
            "location_longitud" to location.longitude
        )
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workConstraints =
            OneTimeWorkRequestBuilder<UserLocationWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .build()
        // Enqueueing returns at once; the worker only starts once the device has a connected
        // network.
        wMH.enqueue(workConstraints)
    }

    /**
     * The deletes run on whatever thread calls this; saveLocation supplies the IO dispatcher for
     * its own call.
     */
    override fun clearLocations() {
        smDb.brandDao().deleteAll()
        smDb.categoryDao().deleteAll()
        smDb.restaurantDao().deleteAll()
        smDb.totalDao().delete()
        smDb.homeScreensDao().deleteAll()
    }

    private suspend fun migrateLegacyLocation(): SelectedAddress? {
        // Returns null early when no legacy value exists, which is the case after the first
        // migration because the entry is then removed.
        val stored = prefs.getString("last_used_location", null)
        val old = stored?.let { Gson().fromJson(it, SelectedAddressDeprecated::class.java) } ?: return null
        // Transform the location to the new format
        dataStore.edit(MigrationSaveCoroutine(old))
        // The removal comes after the DataStore edit, so if that edit throws, the legacy entry
        // stays for the next read.
        prefs.edit {
            remove("last_used_location")
            apply()
        }
        return null
    }

    companion object {
        internal val LAST_USED_LOCATION_KEY =
            stringPreferencesKey("last_used_location")
    }

    /**
     * The shape of the legacy JSON: an optional AddressInput plus an optional address id.
     */
    data class SelectedAddressDeprecated(
        val input: AddressInput? = null,
        val addressId: String? = null
    ) {
        /**
         * The new format is the old address fields plus the address id; without an input there is
         * nothing to migrate and the result is null.
         */
        fun migrateToSelectAddress(): SelectedAddress? = input?.let {
            SelectedAddress(it.street1, it.street2, it.location, it.notes, it.addressType, addressId)
        }
    }
}
