/*
 * AuthenticatedClient for Credentials backed by LoginTokenStore. It refreshes through the GraphQL
 * refreshCredentials call and hands returned tokens to clearCredentials. On session expiry it
 * erases the stored customer id and passes nulls to clearCredentials. isAuthorized reads the
 * store's loggedIn flag.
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

class SessionCredentialsRefresher(requestExecutor: RequestExecutor,private val tokenStore: LoginTokenStore,
                                  private val api: QueryFactory, val preferences: SharedPreferences) :
        AuthenticatedClient<Credentials>(requestExecutor, tokenStore) {

    override fun onSessionExpired() {
        // Putting null removes customer_id and resets updated_pn. Because CustomerLiveData and
        // SpecialDiscountLiveData reload on any preference change, their active observers update.
        CustomerLiveData.saveCustomerId(preferences, null)
        clearCredentials(null, null)
    }

    override fun onCredentialsRefreshed(credentials: Credentials) {
        clearCredentials(credentials.accessToken, credentials.refreshToken)
    }
    override fun buildRefreshRequest(refreshToken: String): GraphQLRequest<Credentials> {
        // Same request as CredentialsRefresher builds: the refresh token goes in the variables,
        // and both new tokens are selected in the response.
        return api.createSingle<Credentials>(Query("refreshCredentials", "{accessToken refreshToken}"),
                TypedResponseParser(SessionCredentialsType()), CredentialsQueryVariables(refreshToken), false)
    }

    /**
     * Gives the parser Credentials? as a runtime type despite erasure.
     */
    class SessionCredentialsType : TypeToken<Credentials?>()

    /**
     * Reflects the last saved or startup access token only. No expiry is checked.
     */
    fun isAuthorized(): Boolean = tokenStore.loggedIn.value == true
}
