/*
 * Contract for changing a password from old, new and confirmed new values.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword

interface IChangePasswordInteractor {
    suspend fun execute(oldPassword: String, newPassword: String, confirmNewPassword: String)
}
