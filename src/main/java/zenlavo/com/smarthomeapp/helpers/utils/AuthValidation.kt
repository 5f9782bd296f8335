package zenlavo.com.smarthomeapp.helpers.utils

import android.util.Patterns

/**
 * Field checks of the sign-in, sign-up, reset and change-password forms.
 */
private const val PASSWORD_MIN_LENGTH = 8

fun String.validateAsEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Null, blank or shorter than 8 characters fails; e.g. "abc12345" passes, eight spaces do not.
 */
fun String?.validateAsPassword(): Boolean = this != null && isNotBlank() && length >= PASSWORD_MIN_LENGTH

@JvmName("isValidPassword")
fun validateAsPassword(password: String?): Boolean = password.validateAsPassword()
