/*
 * Exposes one authenticated input object as the GraphQL variable $input, declared non-null with
 * the input's type name, and writes access tokens into that object.
 */
package app.net

import com.google.gson.annotations.SerializedName

class InputVariables<out T : GraphQLRequest.AuthenticatedInput>(
  @SerializedName("input") private val input: T
) : RequestVariables {

  override val variableDefinition: String
    get() = "\$input:${input.type}!"

  override fun getVariableParameters(queryName: String): Map<String, String> =
      mapOf("input" to "\$input")

  override fun setAccessToken(token: String) {
    input.accessToken = token
  }
}
