/*
 * Delivers a finished request's success flag, result text and URL.
 */
package app.net

interface ResultCallback {
    fun onResult(isSuccess: Boolean, result: String, debugUrl: String)
}
