package app.login.data

import android.content.SharedPreferences
import app.restriction.CredentialsRefresher
import app.restriction.CustomerLiveData
import com.calsalia.cocacolaswarm.db.SwarmDb
import com.calsalia.cocacolaswarm.login.vo.WalletCredentials
import analytics.events.AnalyticsTracker

/**
 * Persists a wallet login: tokens, wallet id and addresses go to separate stores.
 */
class WalletRepository(
    private val tokenStore: CredentialsRefresher,
    private val database: SwarmDb,
    private val sessionStore: CustomerLiveData,
    private val preferences: SharedPreferences,
    private val api: FragmentComponentInjector,
    private val tracker: AnalyticsTracker
) {
    fun saveWalletCredentials(screenName: String, credentials: WalletCredentials) {
        tracker.logScreen(screenName)
        val access = credentials.credentials.accessToken
        val refresh = credentials.credentials.refreshToken
        val walletId = credentials.wallet.id
        // Tokens are saved before the wallet id, which is written into the token store's own
        // preferences.
        tokenStore.saveCredentials(access, refresh)
        CustomerLiveData.saveWalletId(tokenStore.preferences, walletId)
        // Addresses are saved last, after the screen log and credentials.
        database.addressDao().saveAll(credentials.wallet.addresses.elements)
    }
}
