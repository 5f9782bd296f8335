/*
 * Sealed runtime exception family; a failed command also keeps its possibly null response.
 */
package com.zenlavo.smartcamera.model

sealed class CameraException(override val message: String?): RuntimeException(message) {
    data class CameraCommandExecutionException(override val message: String?,
                                               val response: String?): CameraException(message)
}
