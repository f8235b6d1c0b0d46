/*
 * Runs one customer lookup and reports it to a flow collector as Result values. It first emits
 * Loading and then calls the repository's api synchronously, turning an UnauthorizedException into
 * an UNAUTHORIZED response. Finally it emits one Result chosen by the response status, and each
 * Result carries the shared RetryTrigger.
 */
package app.login.data

import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.networking.UnauthorizedException
import kotlinx.coroutines.flow.FlowCollector

class FindCustomerFetchJob(
    private val colParams: RetryTrigger,
    private val authApi: AuthRepository,
    private val token: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Customer>>) {
        collector.emit(
            Result.Loading(null, colParams)
        )

        val apiResponse: ApiResponse<Customer?> = try {
            authApi.api.findCustomer(token)
        } catch(e: UnauthorizedException) {
            // Only UnauthorizedException is caught, and other exceptions propagate. The built
            // response has an empty body, no data and code 401, so it lands in the UNAUTHORIZED
            // branch below.
            ApiResponse("", null, 401, e.message, status = ResultStatus.UNAUTHORIZED)
        }

        when (apiResponse.status) {
            ResultStatus.SUCCESS -> {
                val response = apiResponse.data as Customer
                collector.emit(
                    Result.Success(response, apiResponse.debugUrl, colParams)
                )
            }
            ResultStatus.ERROR,
            ResultStatus.ERROR_PARSING -> {
                // Error results carry no data, only the response body and the debug URL.
                collector.emit(
                    Result.Error(null, apiResponse.body, apiResponse.debugUrl, colParams)
                )
            }
            ResultStatus.OFFLINE -> {
                collector.emit(
                    Result.Offline(null, apiResponse.debugUrl, colParams)
                )
            }
            ResultStatus.UNAUTHORIZED -> {
                collector.emit(
                    Result.Unauthorized(apiResponse.debugUrl, colParams)
                )
            }
        }
    }
}
