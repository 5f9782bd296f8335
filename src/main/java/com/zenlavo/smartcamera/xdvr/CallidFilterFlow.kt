/*
 * Wraps an upstream response flow so that each collect routes its values through a
 * CallidFilterCollector, and each call collects upstream anew.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.smartcamera.xdvr.model.XDVRSysConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallidFilterFlow(private val upstream: Flow<XDVRSysConfigResponse>, private val callid: Int) :
    Flow<XDVRSysConfigResponse> {
    override suspend fun collect(collector: FlowCollector<XDVRSysConfigResponse>) {
        upstream.collect(CallidFilterCollector(collector, callid))
    }
}
