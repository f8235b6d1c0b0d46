package results

import app.net.Result

/**
 * Reads what an [app.net.Result] carries. Java callers use the statics, Kotlin callers the
 * extension functions below.
 */
object ResultUnwrapper {

    /**
     * The data of a Loading, Success, Offline or Error result; null for Unauthorized, which
     * carries none, and for a null result.
     */
    @JvmStatic
    fun <T> dataOrNull(result: Result<T>?): T? = when (result) {
        is Result.Loading -> result.data
        is Result.Success -> result.data
        is Result.Offline -> result.data
        is Result.Error -> result.data
        is Result.Unauthorized, null -> null
    }
}

fun <T> Result<T>.dataOrNull(): T? = ResultUnwrapper.dataOrNull(this)
