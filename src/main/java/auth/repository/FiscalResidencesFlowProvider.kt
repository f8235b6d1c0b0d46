/*
 * Wraps the fiscal-residence fetch from the repository held by typeToken in a cold flow. The flow
 * emits Loading and then a final Result mapped from the response status. Each call to invoke
 * builds a new flow, and each collection makes a fresh request on the IO dispatcher. An
 * UnauthorizedException from the call becomes a 401 response, so collectors receive Unauthorized
 * and the flow does not fail. Every emitted Result carries query, so the consumer can retry.
 */
package auth.repository

import com.calsalia.networking.UnauthorizedException
import com.calsalia.yopago.auth.vo.FiscalResidenceMini

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

class FiscalResidencesFlowProvider(
    private val query: RetryTrigger,
    private val typeToken: AuthSessionRepository
) : Function0<Flow<Result<List<FiscalResidenceMini>?>>> {
  override fun invoke(): Flow<Result<List<FiscalResidenceMini>?>> =
      flow<Result<List<FiscalResidenceMini>?>> {
            // Loading goes out before the blocking call so a collector can show progress right
            // away; it carries no data.
            emit(Result.Loading<List<FiscalResidenceMini>?>(null, retry = query))
            val response =
                try {
                  typeToken.authRepository.fetchFiscalResidences()
                } catch (e: UnauthorizedException) {
                  ApiResponse<List<FiscalResidenceMini>?>(
                      body = "",
                      data = null,
                      code = 401,
                      debugUrl = e.message,
                      status = ResultStatus.UNAUTHORIZED
                  )
                }
            when (response.status) {
              // If data is null on SUCCESS, the result carries null data.
              ResultStatus.SUCCESS ->
                  emit(
                      Result.Success(
                          data = response.data as List<FiscalResidenceMini>?,
                          debugUrl = response.debugUrl,
                          retry = query
                      )
                  )
              // Both failure statuses become an Error with no data, and its message is the raw
              // response body.
              ResultStatus.ERROR,
              ResultStatus.ERROR_PARSING ->
                  emit(
                      Result.Error(
                          data = null,
                          message = response.body,
                          debugUrl = response.debugUrl,
                          retry = query
                      )
                  )
              ResultStatus.OFFLINE ->
                  emit(
                      Result.Offline(
                          data = null,
                          debugUrl = response.debugUrl,
                          retry = query
                      )
                  )
              ResultStatus.UNAUTHORIZED ->
                  emit(Result.Unauthorized(debugUrl = response.debugUrl, retry = query))
            }
          }
          .flowOn(Dispatchers.IO)
}
