/*
 * Changes a password by passing the old and new password straight to the repository.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository

class ChangePasswordInteractor(
    private val repository: IAuthRepository
) : IChangePasswordInteractor {

    override suspend fun execute(oldPassword: String, newPassword: String, confirmNewPassword: String) {
        // Errors from the repository reach the caller unchanged, since nothing here catches them.
        repository.changePassword(oldPassword, newPassword)
    }
}
