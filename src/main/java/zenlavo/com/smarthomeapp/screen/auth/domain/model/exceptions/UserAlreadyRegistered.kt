/*
 * Auth error for a username already taken, and its message equals CODE_USER_ALREADY_REGISTERED.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions

class UserAlreadyRegistered : AuthException(
    "User exists with same username"
)
