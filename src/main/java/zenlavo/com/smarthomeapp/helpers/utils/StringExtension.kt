package zenlavo.com.smarthomeapp.helpers.utils

import android.util.Patterns

/**
 * Extension methods for strings.
 */

fun String.validateAsEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

private const val PASSWORD_MIN_LENGTH = 8

fun String.validateAsPassword(): Boolean = isNotBlank() && length >= PASSWORD_MIN_LENGTH

fun validateAsPassword(password: String): Boolean = password.validateAsPassword()

/**
 * VStar cameras have 13-character ids (see MediaCameraFactory); any other id is an XDVR camera.
 */
fun String.isXDVRCamera(): Boolean = length != 13

fun isXDVRCamera(uid: String): Boolean = uid.isXDVRCamera()
