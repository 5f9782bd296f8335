/*
 * Contract for a suspending operation taking parameters P and returning R.
 */
package com.zenlavo.cybersecurity.commands

interface Command<P, R> {

    suspend fun execute(
        params: P
    ): R
}
