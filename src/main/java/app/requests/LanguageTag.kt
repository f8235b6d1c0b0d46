/*
 * Implements QueryFactory by sending all three factory methods through request, which varies only
 * the GraphQL operation type and wraps a single query in a list. The server address is read again
 * on every request. The constructor's tag is exposed only through baseUrl.
 */
package app.requests

import app.net.GraphQLRequest
import app.net.GraphQLRequest.GqlType
import app.net.Query
import app.net.QueryFactory
import app.net.RequestVariables
import app.net.ResponseParser

/**
 * Builds the app's GraphQL requests: queries for the optional and batch forms, a mutation for the
 * single form. The server's address is the setting [SERVER_URL_PROPERTY] (default [DEFAULT_SERVER_URL]);
 * [baseUrl] gives the language tag, which the field builders take as the locale.
 */
class LanguageTag(private val languageTag: String) : QueryFactory {

  override fun <T> createBatch(queries: List<Query>, parser: ResponseParser<T?>, requestVariables: RequestVariables?, retryOnUnauthorized: Boolean): GraphQLRequest<T> =
      request(GqlType.QUERY, queries, parser, requestVariables, retryOnUnauthorized)

  /**
   * For example, createSingle(q, …) builds a MUTATION request over listOf(q), while
   * createOptional(q, …) builds a QUERY over the same list.
   */
  override fun <T> createSingle(query: Query, parser: ResponseParser<T?>, requestVariables: RequestVariables?, retryOnUnauthorized: Boolean): GraphQLRequest<T> =
      request(GqlType.MUTATION, listOf(query), parser, requestVariables, retryOnUnauthorized)

  override fun <T> createOptional(query: Query, parser: ResponseParser<T?>, requestVariables: RequestVariables?, retryOnUnauthorized: Boolean): GraphQLRequest<T> =
      request(GqlType.QUERY, listOf(query), parser, requestVariables, retryOnUnauthorized)

  override val baseUrl: String get() = languageTag

  private fun <T> request(type: GqlType, queries: List<Query>, parser: ResponseParser<T?>, variables: RequestVariables?, retryOnUnauthorized: Boolean): GraphQLRequest<T> {
    // Read on each call, so changing the system property affects requests built afterwards; when
    // the property is unset, the default is used.
    val url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL)
    // The same address fills both URL parameters.
    return GraphQLRequest(url, url, type, queries, parser, variables, retryOnUnauthorized)
  }

  companion object {
    const val SERVER_URL_PROPERTY = "app.server.url"
    const val DEFAULT_SERVER_URL = "http://localhost:8080/graphql"
  }
}
