/*
 * Supplies a request's variable declarations, its arguments for each query, and access-token
 * injection.
 */
package app.net

interface RequestVariables {
  val variableDefinition: String?

  fun getVariableParameters(queryName: String) : Map<String, Any?>?

  fun setAccessToken(token: String)
}
