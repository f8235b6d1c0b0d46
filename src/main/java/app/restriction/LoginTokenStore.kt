/*
 * Keeps access and refresh tokens in SharedPreferences and publishes whether the access token is
 * non-blank through the loggedIn StateFlow. saveCredentials updates the in-memory token, the flag
 * and storage together. SessionCredentialsRefresher.isAuthorized reads that flag.
 */
package app.restriction

import android.content.SharedPreferences
import app.net.CredentialStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * <p>Simple implementation of the {@link CredentialStore} for use with the standard {@link android.content.SharedPreferences}.
 * <p>Access token is cached in memory.
 */
class LoginTokenStore(private val preferences: SharedPreferences) : CredentialStore {

    /**
     * Read eagerly at construction, so loggedIn starts from the stored state.
     */
    private var accessToken: String? = this.preferences.getString("access_token", null)

    /**
     * A missing or blank token counts as logged out. Within this class, only saveCredentials
     * changes the value.
     */
    val loggedIn = MutableStateFlow(!accessToken.isNullOrBlank())

    override fun saveCredentials(accessToken: String?, refreshToken: String?) {
        this.accessToken = accessToken
        loggedIn.value = !accessToken.isNullOrBlank()
        // apply writes asynchronously, but the cached token and flag are already updated, so
        // readers in this process see the change at once.
        preferences.edit().putString("access_token", accessToken)
                .putString("refresh_token", refreshToken)
                .apply()
    }

    override fun getAccessToken(): String? {
            // A null cache triggers a re-read, while a blank token stays cached as is.
            if (accessToken == null){
                accessToken = preferences.getString("access_token", null)
            }
            return accessToken
        }

    override fun getRefreshToken(): String? =
            preferences.getString("refresh_token", null)
}
