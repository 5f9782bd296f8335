/*
 * Declares a start and stop pair for implementing classes.
 */
package com.smarthome.routerutil.mqttclient

interface Stoppable {
    fun start()
    fun stop()
}
