/*
 * Implements the authentication operations as GraphQL requests. Each method builds a query through
 * builder, sends it with client.execute and returns the resulting ApiResponse directly. Every
 * query names a root field and a selection set. The Gson TypeToken subclass passed to
 * TypedResponseParser keeps the full generic result type at runtime, so the response can be
 * deserialized into it. The three user operations pass their arguments as InputVariables; the
 * fiscal-residence fetch has none.
 */
package auth.repository

import com.google.gson.reflect.TypeToken
import com.calsalia.yopago.auth.repos.graphql.LoginInput
import com.calsalia.yopago.auth.repos.graphql.RegisterUserInput
import com.calsalia.yopago.auth.repos.graphql.RequestPasswordResetInput
import com.calsalia.yopago.auth.vo.FiscalResidenceMini
import com.calsalia.yopago.auth.vo.LoginResult
import com.calsalia.yopago.auth.vo.RegisterUserResult
import com.calsalia.yopago.auth.vo.RequestPasswordResetResult

import app.net.InputVariables
import app.net.Query
import app.net.QueryFactory
import app.net.RequestExecutor
import app.net.TypedResponseParser

class UserAuthRepository(
    private val client: RequestExecutor,
    private val builder: QueryFactory
) : AuthRepository {

  /**
   * The selection asks for __typename plus one inline fragment per outcome, so the parsed result
   * can tell a hint apart from a failure reason. builder.baseUrl is sent along with the username.
   */
  override fun requestPasswordReset(username: String) =
      client.execute(
          builder.createSingle<RequestPasswordResetResult>(
              Query(
                  "requestPasswordReset",
                  "{__typename ... on RequestedPasswordReset{hint} ... on RequestPasswordResetFailure{reason}}"
              ),
              TypedResponseParser(object : TypeToken<RequestPasswordResetResult?>() {}),
              InputVariables(RequestPasswordResetInput(builder.baseUrl, username)))
      )

  /**
   * Selects both tokens and the username for a Credentials outcome, or a reason for LoginFailed.
   * This is what lets LoginUserFlowProvider store only Credentials results.
   */
  override fun login(username: String, password: String) =
      client.execute(
          builder.createSingle<LoginResult>(
              Query(
                  "login",
                  "{__typename ... on Credentials{accessToken,refreshToken,user{username}} ... on LoginFailed{reason}}"
              ),
              TypedResponseParser(object : TypeToken<LoginResult?>() {}),
              InputVariables(LoginInput(username, password)))
      )

  override fun registerUser(
      username: String,
      password: String,
      email: String,
      fiscalResidenceCode: String
  ) =
      client.execute(
          builder
              .createSingle<RegisterUserResult>(
                  Query(
                      "registerUser",
                      "{__typename ... on Credentials{accessToken,refreshToken,user{username}} ... on RegisterUserFailure{reason}}"
                  ),
                  TypedResponseParser(object : TypeToken<RegisterUserResult?>() {}),
                  InputVariables(
                      RegisterUserInput(
                          username = username,
                          password = password,
                          email = email,
                          fiscalResidenceCode = fiscalResidenceCode
                      ))
              )
      )

  /**
   * Uses createOptional with no input variables. The field list comes from
   * FiscalResidenceMini.fields for builder.baseUrl.
   */
  override fun fetchFiscalResidences() =
      client.execute(
          builder.createOptional<List<FiscalResidenceMini>>(
              Query("supportedFiscalResidences", FiscalResidenceMini.fields(builder.baseUrl)),
              TypedResponseParser(object : TypeToken<List<FiscalResidenceMini>?>() {})
          )
      )
}
