/*
 * Stores wallet login results and forwards address saves to a WalletDataSource.
 * saveWalletCredentials logs the screen, saves tokens through the CredentialsRefresher, records
 * the wallet id in that refresher's preferences and writes the wallet's addresses through the
 * database's address DAO. WalletDataSource declares the wallet API calls, each returning an
 * ApiResponse.
 */
package app.login.data

import android.content.SharedPreferences
import app.restriction.CredentialsRefresher
import app.restriction.CustomerLiveData
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.cocacolaswarm.login.vo.Wallet
import com.calsalia.cocacolaswarm.login.vo.WalletCredentials
import com.calsalia.wabi.shareddb.AddressInput
import com.calsalia.wabi.shareddb.Coordinates
import analytics.events.AnalyticsTracker
import app.net.ApiResponse

class WalletRepository(
    val tokenStore: CredentialsRefresher,
    val database: SwarmDb,
    val sessionStore: CustomerLiveData,
    val preferences: SharedPreferences,
    val api: WalletDataSource,
    private val tracker: AnalyticsTracker
) {
    fun saveWalletCredentials(screenName: String, credentials: WalletCredentials) {
        tracker.logScreen(screenName)
        val access = credentials.credentials.accessToken
        val refresh = credentials.credentials.refreshToken
        val walletId = credentials.wallet.id
        tokenStore.saveCredentials(access, refresh)
        // The wallet id is written through the static CustomerLiveData helper into
        // tokenStore.preferences, not into this class's own preferences field.
        CustomerLiveData.saveWalletId(tokenStore.preferences, walletId)
        database.addressDao().saveAll(credentials.wallet.addresses.elements)
    }

    /**
     * Passes each AddressInput field to saveAddress and returns the response as is; nothing is
     * written to the local database here.
     */
    fun addAddress(walletId: String, address: AddressInput): ApiResponse<WalletAddress?> =
        api.saveAddress(walletId, address.street1, address.street2, address.location, address.notes, address.addressType)
}

/**
 * Every method is non-suspending and returns an ApiResponse with nullable data.
 */
interface WalletDataSource {
    fun deleteAddress(addressId: String): ApiResponse<Boolean?>
    fun findWallet(walletId: String): ApiResponse<Wallet?>
    fun loginWallet(email: String, password: String): ApiResponse<WalletCredentials?>
    fun registerWallet(email: String, password: String): ApiResponse<WalletCredentials?>
    fun requestPasswordReset(email: String): ApiResponse<Boolean?>
    fun saveAddress(walletId: String, street1: String, street2: String?, location: Coordinates, notes: String?, addressType: String?): ApiResponse<WalletAddress?>
    fun updateAddress(walletId: String, id: String, street1: String, street2: String?, location: Coordinates, notes: String?, addressType: String): ApiResponse<WalletAddress?>
}
