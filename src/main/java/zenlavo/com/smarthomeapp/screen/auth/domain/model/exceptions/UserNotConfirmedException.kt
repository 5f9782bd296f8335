/*
 * Auth error mapped from the email-verification-required message, which is also its text.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions

class UserNotConfirmedException : AuthException("Account is not fully set up")
