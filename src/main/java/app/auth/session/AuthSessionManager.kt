package app.auth.session

import android.content.SharedPreferences
import app.net.AuthenticatedClient
import app.net.GraphQLRequest
import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser
import com.calsalia.yopago.auth.repos.graphql.RefreshCredentialsInput
import com.calsalia.yopago.auth.vo.Credentials
import com.google.gson.reflect.TypeToken

/**
 * Session-specific [AuthenticatedClient] that retains the user id locally and builds a
 * `refreshCredentials` query through the shared [graphqlClient]. When the refresh query
 * returns a new credential plus the user info, the user id is persisted to
 * [SharedPreferences]; on a failed refresh [onRefreshFailed] fires.
 */
class AuthSessionManager(
    private val prefs: SharedPreferences,
    tokens: RestaurantRepository,
    executor: RequestExecutor,
    private val graphqlClient: QueryFactory,
    private val onRefreshFailed: () -> Unit,
) : AuthenticatedClient<Credentials>(executor, tokens) {

    /**
     * Passing retryOnUnauthorized = false keeps any GraphQL error in the refresh answer an ERROR,
     * so a failed refresh never counts as a success.
     */
    override fun buildRefreshRequest(refreshToken: String): GraphQLRequest<Credentials> {
        // The user's username is requested so that onCredentialsRefreshed can store it as the user
        // id.
        return graphqlClient.createSingle(
            query = Query(
                name = "refreshCredentials",
                fields = "{accessToken,refreshToken,user{username}}",
            ),
            parser = TypedResponseParser(object : TypeToken<Credentials?>() {}),
            requestVariables = InputVariables(RefreshCredentialsInput(refreshToken)),
            retryOnUnauthorized = false,
        )
    }

    override fun onCredentialsRefreshed(credentials: Credentials) {
        // The user id is queued to the preferences before the new tokens are handed on, so
        // getUserId reflects the refreshed user.
        prefs.edit().putString(PREFS_KEY_USER_ID, credentials.user.username).apply()
        clearCredentials(credentials.accessToken, credentials.refreshToken)
    }

    /**
     * Called when the session cannot be renewed, and only forwards to the callback given to the
     * constructor.
     */
    override fun onSessionExpired() {
        onRefreshFailed()
    }

    /**
     * Returns null until a refresh has stored a username.
     */
    fun getUserId(): String? = prefs.getString(PREFS_KEY_USER_ID, null)

    private companion object {
        const val PREFS_KEY_USER_ID = "user_id"
    }
}
