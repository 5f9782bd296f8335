/*
 * Sealed camera inclusion parameters: adding needs an id and a password, verifying only the id.
 */
package com.zenlavo.gateway.model

sealed class CameraIncludeParams {
    data class Add(val deviceId: String, val devicePassword: String) : CameraIncludeParams()
    data class Verify(val deviceId: String) : CameraIncludeParams()
}
