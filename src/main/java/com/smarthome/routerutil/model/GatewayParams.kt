package com.smarthome.routerutil.model

/**
 * The gateway the router belongs to; uid names its MQTT topics.
 */
data class GatewayParams(
    val uid: String
)
