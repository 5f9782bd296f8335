package com.zenlavo.mqtt

/**
 * One MQTT message: the topic it was sent to or arrived on, and its text.
 */
data class Message(
    val topic: String,
    val message: String
)
