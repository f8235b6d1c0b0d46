/*
 * Implements the AuthenticatedClient hooks for Credentials, using a PrefsTokenStore.
 * buildRefreshRequest turns a refresh token into a GraphQL refreshCredentials request.
 * onCredentialsRefreshed hands both returned tokens to clearCredentials.
 */
package app.restriction

import android.content.SharedPreferences
import app.net.AuthenticatedClient
import app.net.GraphQLRequest
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.base.inputs.CredentialsQueryVariables
import com.calsalia.wabi.shareddb.Credentials

class CredentialsRefresher(requestExecutor: RequestExecutor, val preferences: SharedPreferences,
                           private val api: QueryFactory, tokens : PrefsTokenStore) : AuthenticatedClient<Credentials>(requestExecutor, tokens) {

    override fun onCredentialsRefreshed(credentials: Credentials) {
        clearCredentials(credentials.accessToken, credentials.refreshToken)
    }

    /**
     * The selection {accessToken refreshToken} requests both tokens, so the parsed Credentials
     * carries both. The refresh token travels in CredentialsQueryVariables.
     */
    override fun buildRefreshRequest(refreshToken: String): GraphQLRequest<Credentials> {
        return api.createSingle<Credentials>(Query("refreshCredentials", "{accessToken refreshToken}"),
                TypedResponseParser(CredentialsType()), CredentialsQueryVariables(refreshToken), false)
    }

    override fun onSessionExpired() {

    }

    /**
     * Subclassing TypeToken keeps Credentials? as a runtime Type despite erasure, so
     * TypedResponseParser knows its target type.
     */
    class CredentialsType : TypeToken<Credentials?>()

}
