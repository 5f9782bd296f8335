/*
 * Writes debug messages to Logcat under the tag VstarCam.
 */
package com.zenlavo.smartcamera.vstar

import android.util.Log

internal fun logDebug(message: String) {
    Log.d("VstarCam", message)
}
