package app.net

/**
 * Enum representing http methods.
 */
enum class HttpMethod() {
    /**
     * GraphQLRequest always uses POST.
     */
    GET,
    POST,
    PUT,
    PATCH
}
