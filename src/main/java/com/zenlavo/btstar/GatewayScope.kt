/*
 * Process-wide coroutine scope whose context must be set by init before anything is launched in
 * it.
 */
package com.zenlavo.btstar

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object GatewayScope : CoroutineScope {
    private lateinit var context: CoroutineContext

    override val coroutineContext: CoroutineContext
        get() = context

    fun init(context: CoroutineContext) {
        this.context = context
    }
}
