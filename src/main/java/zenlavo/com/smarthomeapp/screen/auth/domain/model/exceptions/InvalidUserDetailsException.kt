/*
 * Auth error for wrong credentials, carrying the matching server message as its own text.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions

class InvalidUserDetailsException : AuthException(
    message = AuthException.CODE_INCORRECT_CREDENTIALS_ALIAS
)
