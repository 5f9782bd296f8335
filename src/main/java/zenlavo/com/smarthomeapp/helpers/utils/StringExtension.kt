package zenlavo.com.smarthomeapp.helpers.utils

/**
 * Extension methods for strings.
 */

/**
 * VStar cameras have 13-character ids (see MediaCameraFactory); any other id is an XDVR camera.
 */
fun String.isXDVRCamera(): Boolean = length != 13

/**
 * Same check for Java callers; a 12- or 14-character uid counts as XDVR.
 */
@JvmName("isXDVRCameraUid")
fun isXDVRCamera(uid: String): Boolean = uid.isXDVRCamera()
