package app.net

/**
 * A generic result of a request.
 */
sealed class Result<T> {

    /**
     * State while the request is loading.
     */
    data class Loading<T>(val data: T?, val retry: RetryTrigger) : Result<T>()

    /**
     * Result returned if request was completed successfully.
     */
    data class Success<T>(val data: T?, val debugUrl: String?, val retry: RetryTrigger) : Result<T>()

    /**
     * Unlike the other states this has no data and its retry trigger may be null.
     */
    data class Unauthorized<T>(val debugUrl: String?, val retry: RetryTrigger?) : Result<T>()

    /**
     * Reported when no usable response arrived, which the client signals with code 408.
     */
    data class Offline<T>(val data: T?, val debugUrl: String?, val retry: RetryTrigger) : Result<T>()

    /**
     * The result being returned if the request failed for some reason.
     *
     * The [message] describes the failure and [retry] can be used to
     * re-perform the request.
     */
    data class Error<T>(val data: T?, val message: String, val debugUrl: String?, val retry: RetryTrigger) : Result<T>()

}
