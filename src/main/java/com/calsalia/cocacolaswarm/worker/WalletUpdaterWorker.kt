/*
 * Background job that syncs a delivery address with the customer's wallet. It builds a
 * SelectedAddress from input data and then takes one of three paths. It can send the pending
 * address saved in preferences under "last_location". It can keep the new address there while no
 * wallet id exists. Otherwise it adds the address through WalletRepository and saves it with the
 * returned id through LocationRepository.
 */
package com.calsalia.cocacolaswarm.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.wabi.shareddb.AddressInput
import com.calsalia.wabi.shareddb.Coordinates
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.browse.flow.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.data.WalletRepository
import app.net.ApiResponse
import app.restriction.CustomerLiveData

@HiltWorker
class WalletUpdaterWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val repository: WalletRepository,
    val locationRepository: LocationRepository,
    val userInfo: CustomerLiveData,
    val prefs: SharedPreferences):
    CoroutineWorker(context,params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO){
        val walletId: String? = userInfo.getWalletId()
        val addressId = inputData.getString("address_id")
        val street1 = inputData.getString("address_street1")
        val street2 = inputData.getString("address_street2")
        val reciverNotes = inputData.getString("address_notes")
        val lat = inputData.getDouble("address_lat", 0.0)
        val lon = inputData.getDouble("address_lon", 0.0)
        val addressType = inputData.getString("address_type")
        // street1, a non-zero latitude and longitude, and the address type are all required. If
        // any of them is missing, location is null and only the pending-address path can run.
        val location = if(street1 != null && lat != 0.0 && lon != 0.0 && addressType != null){
            SelectedAddress(street1, street2, Coordinates(lat,lon), reciverNotes, addressType, addressId)
        }
        else{
                null
        }
        try{
            when {
                // A wallet now exists but no new address was given, so a pending address saved
                // while no wallet existed is sent and then cleared once accepted.
                location == null && !walletId.isNullOrBlank() -> {
                    val lastAddress = prefs.getString("last_location",null)
                    // The request is skipped when nothing is pending, including when an empty
                    // string is stored.
                    if (lastAddress != null && lastAddress.length > 0) {
                        val address = Gson().fromJson(lastAddress, SelectedAddress::class.java).toAddressInput()
                        if (updateAddress(address, walletId).isSuccess()) {
                            // The address is cleared only after a successful response, so a failed
                            // request leaves it pending for a later run.
                            saveLastLocation(null)
                        }
                    }
                    Result.success()
                }
                location == null -> {
                    Result.success()
                }
                // An input that already has an address id ends here with nothing sent or saved.
                location.addressId.isNullOrEmpty().not() -> {
                    Result.success()
                }
                // The address is kept as JSON so that a later run with a wallet id and no input
                // can send it.
                walletId.isNullOrBlank() -> {
                    saveLastLocation(location)
                    Result.success()
                }
                else -> {
                    // Only a successful response with a stored address updates the saved location
                    updateAddress(location.toAddressInput(), walletId).takeIf { it.isSuccess() }?.data?.let {
                        // By this branch the input's addressId is null or empty, so the saved copy
                        // takes its id from the response.
                        locationRepository.saveLocation(location.copy(addressId = it.id))
                    }
                    Result.success()
                }
            }
        }catch (e:Exception){
            // Any exception, whether from parsing the stored JSON or from the request, asks
            // WorkManager to retry the job instead of failing it.
            Result.retry()
        }
    }

    private fun saveLastLocation(address: SelectedAddress?) {
        val editor = prefs.edit()
        // A null address writes a null string, which clears the pending address. Otherwise the
        // address is stored as JSON.
        editor.putString("last_location", address?.let { Gson().toJson(address) })
        editor.apply()
    }

    private suspend fun updateAddress(address: AddressInput, walletId: String): ApiResponse<WalletAddress?> =
        withContext(Dispatchers.IO) {
            repository.addAddress(walletId, address)
        }
}
