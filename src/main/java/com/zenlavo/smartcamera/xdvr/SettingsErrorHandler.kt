/*
 * Handles settings-flow errors by only printing the stack trace.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.smartcamera.xdvr.model.XDVRSysConfigResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsErrorHandler : suspend (FlowCollector<XDVRSysConfigResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<XDVRSysConfigResponse>, e: Throwable) {
        // Nothing is emitted, so a following first() fails with NoSuchElementException.
        e.printStackTrace()
    }
}
