/*
 * Camera families that a MediaCamera reports through its cameraType property.
 */
package com.zenlavo.smartcamera.base

enum class CameraType {
    VSTAR,
    XDVR,
}
