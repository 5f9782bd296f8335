/*
 * Calls ensureMqttConnected, then subscribes the camera's topics on its MQTT client, both within
 * one 10000 ms withTimeout.
 */
package com.zenlavo.smartcamera.xdvr

import kotlinx.coroutines.withTimeout

internal class SubscribeToTopicsTimeout(private val camera: XDVRCamera) {

  suspend operator fun invoke() {
    withTimeout(10000L) {
      camera.ensureMqttConnected()
      camera.mqttClient.subscribeToTopics(camera.topics)
    }
  }
}
