/*
 * Registers a user through the auth repository, then has it send a confirmation email for the
 * returned id unless the caller passes false.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository

class SignUpInteractor(private val repository: IAuthRepository) : ISignUpInteractor {

    override suspend fun execute(
        sendConfirmationEmail: Boolean,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?
    ) {
        // Any null field throws here, before the repository is called.
        val id = repository.signUp(
            firstName!!, lastName!!, email!!, password!!
        )
        if (sendConfirmationEmail.not()) return
        repository.sendConfirmationEmail(id)
    }
}
