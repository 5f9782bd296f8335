/*
 * Factory input: the id length selects the camera type; an omitted isOnline is false and an
 * omitted batteryLevel is null.
 */
package com.zenlavo.smartcamera.model

data class CameraDetails(val id: String,
                         val password: String,
                         val snapshotUrl: String?,
                         val isOnline: Boolean = false,
                         val batteryLevel: Int? = null,
                         val modelName: String?)
