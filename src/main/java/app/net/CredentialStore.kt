/*
 * Holds an access token and a refresh token, either of which may be null.
 */
package app.net

interface CredentialStore {

  fun saveCredentials(accessToken: String?, refreshToken: String?)

  fun getRefreshToken(): String?

  fun getAccessToken(): String?

}
