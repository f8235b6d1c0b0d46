/*
 * Contract for a request that supplies its URL, method, headers and body, then parses its own
 * reply.
 */
package app.net

interface ApiRequest<out T> {

    fun parse(body: String, httpCode: Int): ApiResponse<T>

    fun getMethod(): HttpMethod

    fun getHeaders(): Map<String, String>?

    val url: String

    fun getBody(): String
}
