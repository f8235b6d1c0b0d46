package app.net

/**
 * The ResultStatus enum contains the possible outcomes of a request, as carried by an [ApiResponse].
 */
enum class ResultStatus {
  /**
   * UNAUTHORIZED triggers a token refresh in AuthenticatedClient.
   */
  SUCCESS, ERROR, ERROR_PARSING, OFFLINE, UNAUTHORIZED
}
