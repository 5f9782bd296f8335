/*
 * Declares a start/stop contract for objects whose work can be begun and halted.
 */
package com.smarthome.routerutil.requests

interface Stoppable {
    fun start()
    fun stop()
}
