/*
 * Creates GraphQLRequests for a batch of queries, a single query, or an optional query; only
 * createOptional defaults its variables to null, and all three default retryOnUnauthorized to
 * false.
 */
package app.net

interface QueryFactory {

  fun <T> createBatch(queries: List<Query>, parser: ResponseParser<T?>, requestVariables: RequestVariables?, retryOnUnauthorized: Boolean = false): GraphQLRequest<T>

  fun <T> createSingle(query: Query, parser: ResponseParser<T?>, requestVariables: RequestVariables?, retryOnUnauthorized: Boolean = false): GraphQLRequest<T>

  fun <T> createOptional(query: Query, parser: ResponseParser<T?>, requestVariables: RequestVariables? = null, retryOnUnauthorized: Boolean = false): GraphQLRequest<T>

  val baseUrl: String
}
