/*
 * Declares the authentication operations as blocking calls. Each returns an ApiResponse around a
 * result that may be null, so callers must check the status and handle missing data.
 */
package auth.repository

import com.calsalia.yopago.auth.vo.FiscalResidenceMini
import com.calsalia.yopago.auth.vo.LoginResult
import com.calsalia.yopago.auth.vo.RegisterUserResult
import com.calsalia.yopago.auth.vo.RequestPasswordResetResult

import app.net.ApiResponse

interface AuthRepository {
  fun requestPasswordReset(username: String): ApiResponse<RequestPasswordResetResult?>
  fun login(username: String, password: String): ApiResponse<LoginResult?>
  fun registerUser(
      username: String,
      password: String,
      email: String,
      fiscalResidenceCode: String
  ): ApiResponse<RegisterUserResult?>

  fun fetchFiscalResidences(): ApiResponse<List<FiscalResidenceMini>?>
}
