/*
 * Exception with a fixed message and an IllegalStateException cause; it takes no arguments.
 */
package com.smarthome.routerutil.executors

class DeviceInReModeException : Exception() {
    override val cause: Throwable = IllegalStateException()

    override val message: String = "Please use your master router unit to access mesh network setting"
}
