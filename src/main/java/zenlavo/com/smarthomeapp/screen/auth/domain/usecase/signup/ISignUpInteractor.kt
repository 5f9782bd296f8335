/*
 * Declares a suspending sign-up whose confirmation-email flag defaults to true.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup

interface ISignUpInteractor {
    suspend fun execute(
        sendConfirmationEmail: Boolean = true,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?
    )
}
