/*
 * Turns a message flow into a response flow by wrapping each collector in a DecodeCollector;
 * getSettings places it between the topic and callid filters.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.mqtt.Message
import com.zenlavo.smartcamera.xdvr.model.XDVRSysConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecodeFlow(private val upstream: Flow<Message>, private val manager: XDVRSettingsManager) :
    Flow<XDVRSysConfigResponse> {
    override suspend fun collect(collector: FlowCollector<XDVRSysConfigResponse>) {
        upstream.collect(DecodeCollector(collector, manager))
    }
}
