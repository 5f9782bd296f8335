/*
 * Turns an HTTP error response into a typed auth exception. fromHttpException reads the JSON error
 * body and takes error_description, or else errorMessage. It maps known texts to subclasses, and
 * any other text gives a plain AuthException. It returns null when there is no body or no message.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions

import org.json.JSONObject
import retrofit2.HttpException

open class AuthException(
    override val message: String? = null
) : Exception() {

    companion object {
        fun fromHttpException(httpException: HttpException): AuthException? {
            val errorBody = httpException.response()?.errorBody()?.string()
            errorBody?.let { error ->

                val errorJSON = JSONObject(error)
                val aliasMessage = if (errorJSON.has("error_description")) {
                    errorJSON.getString("error_description")
                } else {
                    if (errorJSON.has("errorMessage")) {
                        errorJSON.getString("errorMessage")
                    } else {
                        null
                    }
                }

                return when (aliasMessage ?: return null) {
                    CODE_USER_ALREADY_REGISTERED -> UserAlreadyRegistered()
                    CODE_EMAIL_VERIFICATION_REQUIRED_ALIAS -> UserNotConfirmedException()
                    CODE_INCORRECT_CREDENTIALS_ALIAS -> InvalidUserDetailsException()
                    else -> return AuthException()
                }
            }

            // Reached when there is no response or no error body.
            return null
        }

        const val CODE_USER_ALREADY_REGISTERED = "User exists with same username"
        const val CODE_INVALID_OLD_PASSWORD_ALIAS = "invalidPasswordExistingMessage"
        const val CODE_INCORRECT_CREDENTIALS_ALIAS = "Invalid user credentials"
        const val CODE_EMAIL_VERIFICATION_REQUIRED_ALIAS = "Account is not fully set up"
    }
}
