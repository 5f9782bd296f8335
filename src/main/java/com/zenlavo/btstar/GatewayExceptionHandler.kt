/*
 * Passes each uncaught coroutine exception in the gateway scope to printStackTrace, so failures
 * are printed instead of crashing the app.
 */
package com.zenlavo.btstar

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GatewayExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler  {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
      exception.printStackTrace()
    }
}
