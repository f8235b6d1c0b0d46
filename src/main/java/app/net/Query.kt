/*
 * Names a top-level GraphQL field and its selection text.
 */
package app.net

data class Query(val name: String, val fields: String)
