/*
 * A suspending operation that takes parameters P and returns R.
 */
package com.zenlavo.parentalcontrol.commands

interface Command<P, R> {
    suspend fun execute(params: P): R
}
