package auth.repository

import app.auth.session.AuthSessionManager

/**
 * The wallet user's sign-in for the flow providers in this package: the calls go through
 * [authRepository], the credentials they return are kept by [credentialsStore].
 * The DI builds it as PayAuthRepository.
 */
class AuthSessionRepository(
    val credentialsStore: AuthSessionManager,
    val authRepository: AuthRepository
)
