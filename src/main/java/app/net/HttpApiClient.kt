/*
 * Performs one blocking HTTP call per send through a shared OkHttp client and reduces the outcome
 * to a status code and body text. Any failure to connect or to read the body becomes a sentinel
 * body paired with code 408, which BaseRequest.parse maps to OFFLINE.
 */
package app.net

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException

/**
 * Sentinel body for every network failure; a real response body equal to this text is also
 * reported as code 408.
 */
private const val CONNECTION_TIMEOUT = "CONNECTION_TIMEOUT"

/**
 * Sends HTTP requests using OkHttp as the underlying library.
 */
class HttpApiClient(val language: String) : HttpEngine {
    private val userAgent = "com.example.customer/2.0.75"
    /**
     * Built once per instance and reused by every send; retries are off, so a failed connect
     * reports code 408 at once.
     */
    private val client = OkHttpClient.Builder().apply {
        connectTimeout(15, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        retryOnConnectionFailure(false)
    }.build()

    override fun send(url: String, headers: Map<String, String>, method: HttpMethod, requestBody: String): Pair<Int, String> {

        val request = Request.Builder().apply {
            url(url)
            headers.forEach { (headerName, headerValue) ->
                addHeader(headerName, headerValue)
            }
            requestBody?.let {
                val requestBodyContent = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                when (method) {
                    HttpMethod.POST -> post(requestBodyContent)
                    HttpMethod.PUT -> put(requestBodyContent)
                    HttpMethod.PATCH -> patch(requestBodyContent)
                    else -> {
                        // other methods are sent without a body
                    }
                }
            }

        }.apply {
            // Runs after the caller's headers are added, so any caller-supplied User-Agent is
            // replaced by the fixed one.
            removeHeader("User-Agent")
            addHeader("User-Agent", userAgent)
            addHeader("Accept-Language", language)
        }.build()

        // execute blocks the calling thread until a response arrives or a timeout fires; an
        // IOException, timeouts included, becomes a null response.
        val response: Response? = try {
            client.newCall(request).execute()
        } catch (ex: IOException) {
            null
        }

        val responseBodyString = if (response != null) {
            try {
                // A missing body is treated like a dropped connection.
                response.body?.string() ?: CONNECTION_TIMEOUT
            } catch (e: SocketException) {
                CONNECTION_TIMEOUT
            } catch (e: SSLException) {
                CONNECTION_TIMEOUT
            } catch (e: SocketTimeoutException) {
                CONNECTION_TIMEOUT
            } catch (e: StreamResetException) {
                CONNECTION_TIMEOUT
            }
        } else {
            CONNECTION_TIMEOUT
        }

        // Example: an unreachable host gives a null response, so the pair is (408, sentinel); a
        // 500 with a readable body keeps 500.
        val responseCode = if (response == null || responseBodyString == CONNECTION_TIMEOUT) {
            408
        } else {
            response.code
        }



        return Pair(responseCode, responseBodyString)
    }
}
