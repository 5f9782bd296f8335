/*
 * Wraps a server address string as its own type without extra allocation.
 */
package com.zenlavo.smartcamera.model

@JvmInline
value class LowPowerServerConfig(val serverAddress: String)
