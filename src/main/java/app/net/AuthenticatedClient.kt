/*
 * Executes requests with the access token held in the given CredentialStore, to which token
 * storage is delegated. On an UNAUTHORIZED reply it sends the subclass's refresh request once, and
 * on success retries the original request with the new token, so onCredentialsRefreshed must save
 * the refreshed tokens before the token is read back.
 */
package app.net

abstract class AuthenticatedClient<RefreshResponseType>(
    private val executor: RequestExecutor,
    private val tokens: CredentialStore
) : CredentialStore by tokens {

  abstract fun buildRefreshRequest(refreshToken: String): GraphQLRequest<RefreshResponseType>

  abstract fun onCredentialsRefreshed(refreshResponse: RefreshResponseType)

  abstract fun onSessionExpired()

  /**
   * Without an access token nothing is sent and a synthetic 401 UNAUTHORIZED response is returned;
   * the cast requires a GraphQLRequest.
   */
  fun <T> execute(request: ApiRequest<T>): ApiResponse<T> = getAccessToken()?.run {
    val variables = (request as GraphQLRequest<*>).variables
    variables?.setAccessToken(this)

    executor.execute(request).let { response ->
      if (response.status == ResultStatus.UNAUTHORIZED) {
        getRefreshToken().run {
          // A missing refresh token or a failed refresh wipes both tokens, signals session expiry
          // and returns the first unauthorized response.
          if (this == null) {
            clearCredentials(null, null)
            onSessionExpired()
            response
          } else {
            executor.execute(buildRefreshRequest(this)).let { refreshedCredentialsResponse ->
              if (refreshedCredentialsResponse.isSuccess()) {
                onCredentialsRefreshed(refreshedCredentialsResponse.data!!)
                val refreshedAccessToken = getAccessToken()
                    ?: throw RuntimeException("onRefreshCredentialsResult returned true but accessToken is null")
                variables?.setAccessToken(refreshedAccessToken)
                executor.execute(request)
              } else {
                clearCredentials(null, null)
                onSessionExpired()
                response
              }
            }
          }
        }
      } else response
    }
  } ?: ApiResponse("", null, 401, "", ResultStatus.UNAUTHORIZED)

  protected fun clearCredentials(accessToken: String?, refreshToken: String?) {
    saveCredentials(accessToken, refreshToken)
  }

}
