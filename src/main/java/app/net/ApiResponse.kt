package app.net

import app.net.ResultStatus.SUCCESS

/**
 * A parsed API response.
 *
 * The field [data] may contain a parsed version of the [body] if
 * the request is successful.
 *
 * The success of the request depends on [status].
 */
data class ApiResponse<out T>(
    val body: String,
    val data: T?,
    val code: Int,
    val debugUrl: String?,
    val status: ResultStatus
) {

   /**
    * The body is printed in full, so long responses give long strings.
    */
   override fun toString(): String {
        return "Response:$code $body"
    }

    /**
     * True only for SUCCESS, which requires a 2xx code and a body that parsed.
     */
    fun isSuccess(): Boolean {
        return status == SUCCESS
    }
}
