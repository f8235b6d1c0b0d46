package app.auth.session

import android.content.SharedPreferences
import app.net.CredentialStore
import fc.e_2

/**
 * [CredentialStore] that mirrors the tokens in a [SharedPreferences] file so they survive
 * process death, exposing a `loggedIn` flag.
 */
internal class RestaurantRepository(
    private val prefs: SharedPreferences,
) : CredentialStore {
    // Read lazily from the preferences whenever no token is cached.
    override var accessToken: String? = null
        get() {
            // A null value is never cached, so each read queries the preferences again until a
            // token is stored.
            if (field == null) {
                field = prefs.getString(PREFS_KEY_ACCESS_TOKEN, null)
            }
            return field
        }
        private set

    /**
     * Computed once at construction from the stored token, then kept current only by
     * saveCredentials.
     */
    val loggedIn = e_2.l(!accessToken.isNullOrBlank())

    override fun saveCredentials(accessToken: String?, refreshToken: String?) {
        this.accessToken = accessToken
        // A blank or null token counts as logged out.
        loggedIn.value = !accessToken.isNullOrBlank()
        prefs.edit()
            .putString(PREFS_KEY_ACCESS_TOKEN, accessToken)
            .putString(PREFS_KEY_REFRESH_TOKEN, refreshToken)
            .apply()
    }

    override val refreshToken: String?
        get() = prefs.getString(PREFS_KEY_REFRESH_TOKEN, null)

    private companion object {
        const val PREFS_KEY_ACCESS_TOKEN = "access_token"
        const val PREFS_KEY_REFRESH_TOKEN = "refresh_token"
    }
}
