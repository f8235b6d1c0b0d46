/*
 * Builds a GraphQL POST request from queries and optional variables, then classifies and parses
 * the reply. getBody assembles the query text, wraps it with the variables in a JSON body and
 * stores a debug URL as a side effect. parse maps the HTTP code and any GraphQL errors to a
 * ResultStatus, passes only successful bodies to the parser and attaches that stored URL, so
 * getBody must run first.
 */
package app.net

import app.json.asJsonObjectOrNull
import app.json.asStringOrNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.net.URLEncoder

class GraphQLRequest<out T>(
    override val url: String,
    private val urlBaseForDebug: String,
    private val gqlType: GqlType,
    private val queries: List<Query>,
    private val parser: ResponseParser<T?>,
    val variables: RequestVariables?,
    private val retryOnUnauthorized: Boolean
) : ApiRequest<T?> {

  private var cachedUrl: String? = null

  override fun parse(body: String, httpCode: Int): ApiResponse<T?> {
    var status: ResultStatus = ResultStatus.ERROR
    // A 408 means OFFLINE; any other code of 400 or more, an empty body, or a body that is not a
    // JSON object stays ERROR.
    if (httpCode == 408) {
      status = ResultStatus.OFFLINE
    } else if (httpCode < 400 && body.isNotEmpty()) {
      val bodyJson = try { JsonParser.parseString(body).asJsonObjectOrNull() } catch (ex: Exception) { null }
      if (bodyJson == null) {
        status = ResultStatus.ERROR
      } else if (bodyJson.has("errors")) {
        // Only the first error's extensions are checked: entity Credentials with property
        // invalid_token, ignoring case, marks the token as expired.
        val hasToRefres = (bodyJson.get("errors") as? JsonArray)?.asJsonArray
            ?.takeIf { it.size() > 0 }
            ?.get(0)?.asJsonObjectOrNull()
            ?.get("extensions")?.asJsonObjectOrNull()?.let { ext ->
              ext.has("entity")
                  && "Credentials".equals(ext.get("entity")?.asStringOrNull(), ignoreCase = true)
                  && "invalid_token".equals(ext.get("property")?.asStringOrNull(), ignoreCase = true)
            } ?: false
        // Any other GraphQL error counts as SUCCESS only when retryOnUnauthorized is set, so the
        // body still reaches the parser.
        if (hasToRefres) {
          status = ResultStatus.UNAUTHORIZED
        } else if (retryOnUnauthorized) status = ResultStatus.SUCCESS
      } else status = ResultStatus.SUCCESS
    }

    val sanitizeResponse = if (status == ResultStatus.SUCCESS) body else null

    // A parser exception drops the data and replaces the status with ERROR_PARSING; the raw body
    // is returned either way.
    val (data, parseStatus) = try {
      Pair(if (sanitizeResponse != null) parser.parserResponse(sanitizeResponse, queries) else null, status)
    } catch (ex: Exception) {
      Pair(null, ResultStatus.ERROR_PARSING)
    }

    return ApiResponse<T?>(body, data, httpCode, cachedUrl, parseStatus)
  }

  override fun getMethod(): HttpMethod = HttpMethod.POST

  override fun getHeaders(): Map<String, String>? {
    return null
  }

  override fun getBody(): String {
    val gqlString = when (gqlType) {
      GqlType.QUERY -> "query"
      GqlType.MUTATION -> "mutation"
    }
    val variableDefinition = variables?.variableDefinition?.let { "($it)" } ?: ""
    // With query name createOrder, fields {id} and the parameter input mapped to $input, this
    // gives createOrder(input: $input){id}; a string containing $ stays bare as a variable
    // reference, and any other value is quoted.
    val queriesString = queries.joinToString(" ") { query ->
      // any string containing $ is meant to be a variable, not a string itself
      fun Any?.nameOrValueTemplate(): String = if (this is String && contains("$")) this else "\"$this\""

      "${query.name}${
        variables?.getVariableParameters(query.name)?.let { parameters ->
          "(${parameters.entries.joinToString(", ") { "${it.key}: ${it.value.nameOrValueTemplate()}" }})"
        } ?: ""
      }${query.fields}"
    }
    val query = "$gqlString$variableDefinition{$queriesString}"

    val gson = Gson()
    val variablesJson = gson.toJson(variables)

    cachedUrl = (urlBaseForDebug + "?query=" + URLEncoder.encode(query, "utf-8") + (variables?.let { "&variables=" + URLEncoder.encode(variablesJson, "utf-8") } ?: ""))
      .replace("+", "%20")
      .replace("(", "%28")
      .replace(")", "%29")

    // urls that are too long are replaced by the plain query and variables
    cachedUrl = cachedUrl!!.let { if (it.length < 4000) it else "$query \n $variablesJson" }
    // The variables travel as a JSON string inside the body, not as a nested object, because
    // QueryBuilder holds them as a String.
    return gson.toJson(QueryBuilder(query, variablesJson))
  }

  data class QueryBuilder(
    @SerializedName("query") val query: String,
    @SerializedName("variables") val variables: String
  )

  enum class GqlType { QUERY, MUTATION }

  abstract class AuthenticatedInput {

    @SerializedName("accessToken")
    var accessToken: String? = null

    /**
     * InputVariables uses this as the declared type of $input.
     */
    open val type: String
      get() = javaClass.simpleName
  }
}
