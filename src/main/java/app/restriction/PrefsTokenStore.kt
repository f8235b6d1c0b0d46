package app.restriction

import android.content.SharedPreferences
import app.net.CredentialStore

/**
 * <p>Simple implementation of the {@link CredentialStore} for use with the standard {@link android.content.SharedPreferences}.
 * <p>Access token is cached in memory.
 */
class PrefsTokenStore(private val preferences: SharedPreferences) : CredentialStore {

    /**
     * Starts empty; the first read of token loads it from preferences.
     */
    private var accessToken: String? = null

    /**
     * The in-memory token is updated right away; the write to preferences happens asynchronously
     * through apply.
     */
    override fun saveCredentials(accessToken: String?, refreshToken: String?) {
        this.accessToken = accessToken
        preferences.edit().putString("access_token", accessToken)
                .putString("refresh_token", refreshToken)
                .apply()
    }

    override fun getAccessToken(): String? {
            if (accessToken == null){
                accessToken = preferences.getString("access_token", null)
            }
            return accessToken
        }

    override fun getRefreshToken(): String? =
            preferences.getString("refresh_token", null)
}
