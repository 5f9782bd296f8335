/*
 * Base for camera events, each of which carries the String id of its device.
 */
package com.zenlavo.gateway.model.event.camera

interface SmartCameraEvent {
    val deviceId: String
}
