/*
 * Every accessor funnels into dataOrNull or a safe cast. The when in dataOrNull has no else
 * branch, so adding a Result subtype stops compilation until this file says whether that subtype
 * carries data.
 */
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

    /** Same as [dataOrNull]. */
    @JvmStatic
    fun <T> unwrap(result: Result<T>?): T? = dataOrNull(result)
}

fun <T> Result<T>.dataOrNull(): T? = ResultUnwrapper.dataOrNull(this)

/**
 * unwrap matches dataOrNull, so, unlike unwrapSuccess, it also returns data from Loading, Offline
 * and Error results.
 */
fun <T> Result<T>.unwrap(): T? = ResultUnwrapper.dataOrNull(this)

/** The data of a Success result, else null. */
fun <T> Result<T>.successData(): T? = (this as? Result.Success)?.data

fun <T> Result<T>.unwrapSuccess(): T? = successData()

/** The message of an Error result, else null. */
fun <T> Result<T>.errorMessage(): String? = (this as? Result.Error)?.message
