/*
 * Turns a response body into a typed result, given the queries that were sent.
 */
package app.net

interface ResponseParser<T> {
  fun parserResponse(response: String?, queryList: List<Query>): T?
}
