/*
 * Generic contract: a single no-argument call that produces a result of type T.
 */
package com.smarthome.routerutil.executors

interface Executor<T> {
    fun execute(): T
}
