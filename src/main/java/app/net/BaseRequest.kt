package app.net

import com.google.gson.Gson
import app.net.ResultStatus.ERROR
import app.net.ResultStatus.ERROR_PARSING
import app.net.ResultStatus.OFFLINE
import app.net.ResultStatus.SUCCESS
import app.net.ResultStatus.UNAUTHORIZED

/**
 * Declarative API request.
 *
 * Describes the [url], [method], optional [headers] and [requestBody] of a
 * request. The request body is sent as JSON, and a successful response body
 * is turned into <T> by the [parser].
 */
class BaseRequest<T>(
    override val url: String,
    private val method: HttpMethod = HttpMethod.GET,
    val requestBody: Any? = null,
    private val headers: Map<String, String>? = null,
    val parser: BodyParser<T>
) : ApiRequest<T> {


    override fun parse(body: String, code: Int): ApiResponse<T> {

        // 408 and 401 are checked before the 2xx range; any other code outside 200..299 is ERROR.
        val status = if (code == 408) {
            OFFLINE
        } else if (code == 401) {
            UNAUTHORIZED
        } else {
            if (code >= 200 && code < 300) {
                SUCCESS
            } else {
                ERROR
            }
        }

        // Only successful responses are parsed; for any other status data stays null and the
        // status is kept.
        val data = if (status == SUCCESS) body else null

        var tData: Pair<T?, ResultStatus>

        // Any exception from the parser replaces the status with ERROR_PARSING and drops the data.
        try {
            val d: T? = data?.let { parser.parse(body = it) }
            tData = Pair(d, status)
        } catch (e: Exception) {
            tData = Pair(null, ERROR_PARSING)
        }

        return ApiResponse(
            body = body,
            code = code,
            data = tData.first,
            debugUrl = url,
            status = tData.second
        )
    }

    override fun getMethod(): HttpMethod {
        return method
    }

    override fun getHeaders(): Map<String, String>? {
        return headers
    }

    override fun getBody(): String {
        // A null requestBody serialises to the JSON text "null".
        val body = Gson().toJson(requestBody)
        return body
    }


}
