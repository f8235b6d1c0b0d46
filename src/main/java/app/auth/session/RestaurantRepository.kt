package app.auth.session

import android.content.SharedPreferences
import app.net.CredentialStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [CredentialStore] that mirrors the tokens in a [SharedPreferences] file so they survive
 * process death, exposing a `loggedIn` flag.
 */
class RestaurantRepository(
    private val prefs: SharedPreferences,
) : CredentialStore {
    private var accessToken: String? = null

    // Read lazily from the preferences whenever no token is cached.
    override fun getAccessToken(): String? {
        // A null value is never cached, so each read queries the preferences again until a token
        // is stored.
        if (accessToken == null) {
            accessToken = prefs.getString(PREFS_KEY_ACCESS_TOKEN, null)
        }
        return accessToken
    }

    /**
     * Computed once at construction from the stored token, then kept current only by
     * saveCredentials.
     */
    val loggedIn = MutableStateFlow(!getAccessToken().isNullOrBlank())

    override fun saveCredentials(accessToken: String?, refreshToken: String?) {
        this.accessToken = accessToken
        // A blank or null token counts as logged out.
        loggedIn.value = !accessToken.isNullOrBlank()
        prefs.edit()
            .putString(PREFS_KEY_ACCESS_TOKEN, accessToken)
            .putString(PREFS_KEY_REFRESH_TOKEN, refreshToken)
            .apply()
    }

    override fun getRefreshToken(): String? = prefs.getString(PREFS_KEY_REFRESH_TOKEN, null)

    private companion object {
        const val PREFS_KEY_ACCESS_TOKEN = "access_token"
        const val PREFS_KEY_REFRESH_TOKEN = "refresh_token"
    }
}
