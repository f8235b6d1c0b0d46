package app.net

/**
 * Decides how the raw content of a response should be parsed into a
 * higher level object.
 */
interface BodyParser<T> {
    /**
     * Turns a raw response body into T; may throw, which callers report as a parsing error.
     */
    fun parse(body: String): T
}
