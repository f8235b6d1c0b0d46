/*
 * Sends a request through the HTTP engine and lets the request parse the status code and body.
 * getBody runs before parse, and each outcome is reported to the optional listener.
 */
package app.net

class RequestExecutor(private val engine: HttpEngine) {

  var listener: ResultCallback? = null
  fun <T> execute(wsRequest: ApiRequest<T>): ApiResponse<T> {
    val responsePair = engine.send(wsRequest.url, wsRequest.getHeaders() ?: mapOf(), wsRequest.getMethod(), wsRequest.getBody())
    val response = wsRequest.parse(responsePair.second, responsePair.first)
    listener?.onResult(response.isSuccess(), response.status.toString(), response.debugUrl?:"")
    return response
  }
}
