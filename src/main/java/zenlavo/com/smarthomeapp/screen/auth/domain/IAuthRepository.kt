/*
 * Suspend contract for the account work the auth screens need, from registration and login through
 * token refresh and password handling. Callers run it inside coroutines.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain

import zenlavo.com.smarthomeapp.screen.auth.domain.model.AuthDetails

interface IAuthRepository {

    suspend fun signUp(
        firstName: String, lastName: String,
        email: String, password: String,
    ): String

    suspend fun requestResetPassword(email: String)
    suspend fun changePassword(oldPassword: String, newPassword: String)
    suspend fun sendConfirmationEmail(userId: String)
    suspend fun login(email: String, password: String): AuthDetails
    suspend fun signOut()
    /**
     * Trades a token for a fresh AuthDetails pair, in the same shape login returns.
     */
    suspend fun refreshToken(token: String): AuthDetails
}
