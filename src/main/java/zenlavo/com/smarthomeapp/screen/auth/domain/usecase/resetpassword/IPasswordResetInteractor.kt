/*
 * Declares the suspending contract for requesting a password reset by email address.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword

interface IPasswordResetInteractor {
    suspend fun execute(email: String)
}
