/*
 * Declares the start and stop pair used by components with a lifecycle.
 */
package com.zenlavo.btstar

interface Stoppable {
    fun start()
    fun stop()
}
