/*
 * Forwards a password reset request for the given email straight to the auth repository, adding no
 * checks of its own.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository

class PasswordResetInteractor(
    private val repository: IAuthRepository,
) : IPasswordResetInteractor {
    override suspend fun execute(email: String) {
        repository.requestResetPassword(email)
    }
}
