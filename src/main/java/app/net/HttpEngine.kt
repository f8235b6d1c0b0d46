package app.net

/**
 * Returns the HTTP status code and the response body as a pair.
 */
interface HttpEngine {
  /**
   *@param url the url to call
   * @param headers the request headers to use for the network request
   * @param method the http method
   * @param body the request body
   */
  fun send(
      url: String,
      headers: Map<String, String>,
      method: HttpMethod,
      body: String
  ): Pair<Int, String>
}
