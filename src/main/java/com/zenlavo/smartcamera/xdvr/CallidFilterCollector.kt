/*
 * Forwards only decoded system-config responses whose callid matches, so a caller sees its own
 * reply.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.smartcamera.xdvr.model.XDVRSysConfigResponse
import kotlinx.coroutines.flow.FlowCollector

class CallidFilterCollector(private val collector: FlowCollector<XDVRSysConfigResponse>, private val callid: Int) :
    FlowCollector<XDVRSysConfigResponse>
{
    override suspend fun emit(value: XDVRSysConfigResponse) {
        // Mismatches are dropped and collection continues.
        if (value.callid == callid) {
            collector.emit(value)
        }
    }
}
