/*
 * Declares the suspending sign-in contract that turns a username and password into authentication
 * details.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin

import zenlavo.com.smarthomeapp.screen.auth.domain.model.AuthDetails

interface ISignInInteractor {
    suspend fun execute(username: String, password: String): AuthDetails
}
